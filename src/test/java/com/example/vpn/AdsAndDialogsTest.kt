/*
 * Robolectric tests of the home screen's side features: interstitial and banner ads, the ad
 * screen, sharing, the rate and update dialogs, and the analytics events. Each test starts from
 * Host.reset and starts at most one ApiServer, lazily, through home; stop shuts it down
 * afterwards. The tests read results from shared preferences, BaseApplication's static
 * interstitial, Robolectric's shadows of started activities and dialogs, and log lines under the
 * analytics tag. They therefore depend on those exact keys, texts and message formats.
 */
package com.example.vpn

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.vpn.base.BaseApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.pixplicity.easyprefs.library.Prefs
import com.telvito.vpn.activity.AddMobActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class AdsAndDialogsTest {

    /**
     * Created only by the first home call in a test. Any later home or Host.home in the same test
     * is served the same data.
     */
    private var server: ApiServer? = null
    private val store = "https://play.google.com/store/apps/details?id=com.example.vpn"

    @Before
    fun reset() {
        Host.reset()
    }

    @After
    fun stop() {
        server?.stop()
    }

    private fun home(data: String = Host.data()): MainActivity {
        // Passing different data to a second home call has no effect once the server exists.
        if (server == null) server = Host.server(data)
        return Host.home()
    }

    /**
     * Keeps only the text of log lines such as "logEvent apisuccess ...". The trailing space stops
     * one event name from matching a longer name that starts with it.
     */
    private fun events(name: String) =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("logEvent $name ") }

    /**
     * Drains the shadow's queue of started activities until it returns null. Tests call it before
     * a click so that older starts are thrown away and the next read sees only what the click
     * started.
     */
    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    private fun adScreens(activity: Activity) =
        started(activity).count { it.component?.className == AddMobActivity::class.java.name }

    /** The showing AlertDialog with this message (the ProgressDialog and older dialogs are skipped). */
    private fun dialog(message: String): AlertDialog {
        // Reruns find until the dialog shows, then reads it once more. The !! fails only if the
        // wait ended without the condition holding.
        Host.idle { find(message) != null }
        return find(message)!!
    }

    /**
     * lastOrNull picks the newest matching dialog, and isShowing skips dismissed ones. A dialog
     * reopened later in the same test therefore wins over its closed predecessor.
     */
    private fun find(message: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains(message) == true }

    private fun AlertDialog.click(which: Int) {
        // Idling after the click lets the button's posted work run before the test checks
        // preferences, dialogs or started activities.
        getButton(which).performClick()
        Host.idle()
    }

    private fun assertStoreLink(intent: Intent) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(store), intent.data)
    }

    @Test
    fun startRequestsTheStoredConnectAdAndClosesThePleaseWaitDialog() {
        // On the first launch the interstitial has an empty unit id, because no connect id is
        // stored yet. The version answer then stores connect-unit.
        val first = home()
        val progress = first.progressDialog!!
        assertTrue(ShadowDialog.getShownDialogs().contains(progress))
        assertEquals("Please wait...", shadowOf(progress).message.toString())
        assertFalse(progress.isShowing)
        assertEquals("", BaseApplication.mInterstitialAd!!.adUnitId)
        assertFalse(BaseApplication.mInterstitialAd!!.isLoaded)

        Host.idle { Prefs.getString("connectAdId", "") == "connect-unit" }
        // A second home screen finds the stored id, so its interstitial is built with connect-unit
        // and loads. The please-wait dialog is already closed by then.
        val second = Host.home()
        assertFalse(second.progressDialog!!.isShowing)
        assertEquals("connect-unit", BaseApplication.mInterstitialAd!!.adUnitId)
        assertTrue(BaseApplication.mInterstitialAd!!.isLoaded)
    }

    @Test
    fun connectShowsTheLoadedAdAndAConfirmedDisconnectShowsTheCloseAd() {
        // Storing the connect id before launch means home arms a loaded interstitial at once.
        // Waiting for closeAdId makes sure the version answer is saved before the test connects.
        Prefs.putString("connectAdId", "connect-unit")
        val main = home()
        Host.idle { Prefs.getString("closeAdId", "") == "close-unit" }
        started(main)
        main.findViewById<View>(R.id.flStart).performClick()
        // Accepts the VPN consent request, if one was started, as if the user agreed.
        shadowOf(main).nextStartedActivityForResult?.let { shadowOf(main).receiveResult(it.intent, Activity.RESULT_OK, null) }
        Host.idle { main.viewModel().vpnButtonStatus.get() == "Connected" }
        assertTrue(BaseApplication.mInterstitialAd!!.isLoaded)
        // started already drained earlier starts, so exactly one ad screen comes from this
        // connect.
        assertEquals(1, adScreens(main))

        main.findViewById<View>(R.id.flStart).performClick()
        dialog(main.getString(R.string.connection_close_confirm)).click(DialogInterface.BUTTON_POSITIVE)
        // Confirming the disconnect replaces the interstitial with one for close-unit. The wait
        // holds until that new ad reports loaded.
        Host.idle { BaseApplication.mInterstitialAd?.isLoaded == true }
        assertEquals("close-unit", BaseApplication.mInterstitialAd!!.adUnitId)
        // adScreens drained the queue after connect, so this count of 1 means the disconnect
        // started exactly one more ad screen.
        assertEquals(1, adScreens(main))
    }

    @Test
    fun theVersionCheckAddsTheBanner() {
        val ads = home().findViewById<FrameLayout>(R.id.flAdView)
        // The banner is added only after the version check, so the test waits for the container to
        // get a child.
        Host.idle { ads.childCount > 0 }
        assertEquals(1, ads.childCount)
        assertEquals("banner-unit", (ads.getChildAt(0) as AdView).adUnitId)
    }

    @Test
    fun theAdScreenClosesItselfWhenTheAdIsMissingNotLoadedOrClosed() {
        val app = RuntimeEnvironment.getApplication()
        // With no interstitial at all, the ad screen finishes during setup.
        assertTrue(Robolectric.buildActivity(AddMobActivity::class.java).setup().get().isFinishing)

        BaseApplication.mInterstitialAd = InterstitialAd(app)
        // An ad that was never loaded also makes the screen finish, and the static field is
        // cleared to null.
        assertTrue(Robolectric.buildActivity(AddMobActivity::class.java).setup().get().isFinishing)
        assertNull(BaseApplication.mInterstitialAd)

        // A loaded ad is shown; once it closes, the screen finishes, the ad no longer reports
        // loaded and the static is cleared.
        val ad = InterstitialAd(app).apply { adUnitId = "connect-unit"; loadAd(AdRequest.Builder().build()) }
        BaseApplication.mInterstitialAd = ad
        Host.idle { ad.isLoaded }
        val screen = Robolectric.buildActivity(AddMobActivity::class.java).setup().get()
        Host.idle { screen.isFinishing }
        assertFalse(ad.isLoaded)
        assertTrue(screen.isFinishing)
        assertNull(BaseApplication.mInterstitialAd)
    }

    @Test
    fun shareOpensAChooserForThePlainTextMessage() {
        val main = home()
        started(main)
        main.findViewById<View>(R.id.ivShare).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Android deprecates the untyped getParcelableExtra in favour of the typed overload, hence
        // the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Free and Fast secure VPN", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The text must match exactly, including the space before the first newline.
        assertEquals(
            "Free and Fast secure VPN \nPlease download Glass VPN and enjoy!\n" +
                "https://play.google.com/store/apps/details?id=com.telvito.vpn",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun theRateDialogAtTenExitsToMinusFiveOrRatesInTheStore() {
        // At rateCount 10 the rate dialog appears. No writes -5, so the counter has to climb again
        // before the next prompt, and the screen stays open. Yes stores isRate, opens the store
        // and finishes.
        val rate = "Do you enjoy using Glass VPN?"
        Prefs.putInt("rateCount", 10)
        val exit = home()
        dialog(rate).click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(-5, Prefs.getInt("rateCount", 0))
        assertFalse(exit.isFinishing)

        Prefs.putInt("rateCount", 10)
        val main = Host.home()
        started(main)
        dialog(rate).click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(Prefs.getBoolean("isRate", false))
        assertStoreLink(shadowOf(main).nextStartedActivity)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theRateCounterCountsLaunchesUntilTenAndStopsOnceRated() {
        // A launch that starts at 9 raises the counter to 10 and shows no dialog: the prompt needs
        // a launch that begins at 10.
        Prefs.putInt("rateCount", 9)
        home()
        assertEquals(10, Prefs.getInt("rateCount", 0))
        assertNull(find("Do you enjoy"))

        // With isRate set, the counter is not touched, so 3 stays 3.
        Prefs.putBoolean("isRate", true)
        Prefs.putInt("rateCount", 3)
        Host.home()
        assertEquals(3, Prefs.getInt("rateCount", 0))
    }

    @Test
    fun theUpdateDialogsNoClosesItAndYesOpensTheStore() {
        val update = "Glass Vpn needs to be updated"
        // latestVersion 19.0 gives the cancellable update dialog. No only dismisses it and leaves
        // the screen open, while Yes opens the store and finishes.
        val soft = home(Host.data(latestVersion = 19.0))
        val no = dialog(update)
        no.click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(no.isShowing)
        assertFalse(soft.isFinishing)

        val main = Host.home()
        started(main)
        dialog(update).click(DialogInterface.BUTTON_POSITIVE)
        assertStoreLink(shadowOf(main).nextStartedActivity)
        assertTrue(main.isFinishing)
    }

    @Test
    fun eachStepIsLoggedToAnalytics() {
        home()
        // Waits for the version success event. By then the launch, the ad request and the load
        // result are logged as well.
        Host.idle { events("apisuccess").isNotEmpty() }
        assertTrue(events("init_app").single().contains("action=init_app"))
        val version = events("apisuccess").single()
        assertTrue(version, version.contains("api_name=version") && version.contains("update=false"))
        val requested = events("show_ad_connect").single()
        // add_id= followed at once by a comma or closing brace means the requested event carried
        // an empty ad id, because no connect id is stored yet.
        assertTrue(requested, requested.contains("status=requested") && Regex("add_id=[,}]").containsMatchIn(requested))
        // The load's outcome is logged under "show_ad_" + type, here "show_ad_show_ad_connect".
        val failed = events("show_ad_show_ad_connect").single()
        assertTrue(failed, failed.contains("status=failed") && failed.contains("message=No ad unit id"))
    }

    @Test
    fun showAdLetsOneRequestThroughPerArming() {
        // home has already armed the interstitial, and adState reads none.
        val main = home()
        assertEquals("none", Prefs.getString("adState", ""))
        val armed = BaseApplication.mInterstitialAd
        // Calls the private showAd by reflection. It must neither replace
        // BaseApplication.mInterstitialAd nor log a second requested event.
        MainActivity::class.java
            .getDeclaredMethod("showAd", String::class.java, String::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(main, "connect-unit", "show_ad_connect", true)
        Host.idle()
        assertSame(armed, BaseApplication.mInterstitialAd)
        assertEquals(1, events("show_ad_connect").count { it.contains("status=requested") })
    }
}
