/*
 * Robolectric tests of connecting and disconnecting the VPN from the home screen, against an
 * ApiServer. start serves the data and opens home. connect taps the start button, checks that the
 * consent request is VpnService.prepare's intent with request code 1, accepts it and waits for
 * Connected. Results are read from the button text, the labels, OpenVPNService.getStatus and
 * analytics log lines. end stops the server after each test and is also called inside loops that
 * restart the app.
 */
package com.example.vpn

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.vpn.viewModels.main.MainActivityNavigator
import com.pixplicity.easyprefs.library.Prefs
import com.telvito.vpn.base.StaticValue
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ConnectTest {

    private var api: ApiServer? = null
    private lateinit var main: MainActivity

    @Before
    fun reset() {
        Host.reset()
    }

    @After
    fun end() {
        // Setting the field to null lets end run twice, as the settings loop does, without
        // stopping the same server again.
        api?.stop()
        api = null
    }

    private fun start(data: String = Host.data()) {
        api = Host.server(data)
        main = Host.home()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /** The start button's text: the one text view of the home screen without an id. */
    private fun button(): String {
        // The button text is found by position in flStart's parent: the first child TextView
        // without an id.
        val screen = main.findViewById<View>(R.id.flStart).parent as ViewGroup
        return (0 until screen.childCount).map { screen.getChildAt(it) }
            .first { it is TextView && it.id == View.NO_ID }.let { (it as TextView).text.toString() }
    }

    private fun connect() {
        main.findViewById<View>(R.id.flStart).performClick()
        val consent = shadowOf(main).nextStartedActivityForResult
        assertEquals(1, consent.requestCode)
        // The consent intent must be the very object prepare returns, not an equal copy.
        assertSame(VpnService.prepare(main), consent.intent)
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null)
        Host.idle { button() == "Connected" }
    }

    @Test
    fun connectTakesTheConfigFromGetvpn() {
        start()
        connect()
        assertEquals("Connected", button())
        assertEquals("You are connected", text(R.id.tvConnected))
        assertEquals("IP: 127.0.0.1", text(R.id.tvIp))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.llData).visibility)
    }

    @Test
    fun anExtraServerUsesItsOwnData() {
        start()
        main.viewModel().setSelectedServer(main.viewModel().serverList[2].servers!![0])
        connect()
        assertEquals("IP: 127.0.0.5", text(R.id.tvIp))
    }

    @Test
    fun disconnectAsksFirst() {
        start()
        connect()
        // First No keeps the tunnel, then Yes ends it. Both rounds open the same confirm dialog
        // from the connected state.
        for (yes in listOf(false, true)) {
            main.findViewById<View>(R.id.flStart).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(main.getString(R.string.connection_close_confirm),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
            Host.idle()
            assertEquals(if (yes) "Disconnected" else "Connected", button())
            assertEquals(if (yes) "DISCONNECTED" else "CONNECTED", OpenVPNService.getStatus())
        }
        assertEquals("IP: ---", text(R.id.tvIp))
        assertEquals(View.GONE, main.findViewById<View>(R.id.llData).visibility)
    }

    @Test
    fun aStatusBroadcastShowsOnceOnTheHomeScreenAndNotAfterItCloses() {
        api = Host.server(Host.data())
        Host.start()
        // Built by hand instead of through Host.home, so the controller can pause and resume
        // before the broadcast and destroy the screen later.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().pause().resume()
        main = screen.get()
        val broadcast = Intent("connectionState").putExtra("state", "USERPAUSE")
            .putExtra("duration", "00:01:05").putExtra("byteIn", "2 kB").putExtra("byteOut", "1 kB")
        // Counts analytics lines for the Paused event, so each broadcast's effect can be measured.
        val paused = { ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("logEvent Paused ") } }
        LocalBroadcastManager.getInstance(main).sendBroadcast(broadcast)
        Host.idle()
        assertEquals("Paused", button())
        assertEquals(listOf("00:01:05", "2 kB", "1 kB"), listOf(R.id.tvTime, R.id.tvDownload, R.id.tvUpload).map(::text))
        assertEquals(1, paused())
        // After destroy, the same broadcast must log nothing more, so the count stays 1.
        screen.pause().stop().destroy()
        LocalBroadcastManager.getInstance(main).sendBroadcast(broadcast)
        Host.idle()
        assertEquals(1, paused())
    }

    /**
     * The receiver is called directly and the settings are cleared before the looper runs: delivered
     * with both settings, each broadcast stops the tunnel, whose DISCONNECTED broadcast stops it
     * again, without end (see the report).
     */
    @Test
    fun aBroadcastPastTheDisconnectTimeStopsTheTunnelOnlyWithBothSettings() {
        // Each key is a JSON fragment appended through Host.data. Only both settings together stop
        // the tunnel for a broadcast time of 2000 against a disconnectTime of 1000; either one
        // alone leaves it CONNECTED.
        val settings = mapOf(
            ", \"disconnectStatus\": true, \"disconnectTime\": 1000" to "DISCONNECTED",
            ", \"disconnectStatus\": true" to "CONNECTED",
            ", \"disconnectTime\": 1000" to "CONNECTED")
        for ((disconnect, state) in settings) {
            // end and reset give each case a new server and a reset Host, as if it were a separate
            // test.
            end()
            reset()
            start(Host.data(disconnect = disconnect))
            // The stored ad id shows that the version answer, which carries the disconnect
            // settings, has been saved.
            Host.idle { Prefs.getString("connectAdId", "") == "connect-unit" }
            OpenVpnApi.startVpn(main, "remote 127.0.0.1 1194", "", "", "")
            main.broadcastReceiver.onReceive(main, Intent("connectionState").putExtra("time", 2000L))
            assertEquals(disconnect, state, OpenVPNService.getStatus())
            // Clearing the id means the next round's wait passes only after its own version answer
            // is stored.
            Prefs.putString("connectAdId", "")
        }
    }

    @Test
    fun withoutNetworkNothingStarts() {
        start()
        // A null active network makes the app treat itself as offline, so the tap shows a toast
        // and starts nothing.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.findViewById<View>(R.id.flStart).performClick()
        Host.idle()
        assertEquals("you have no internet connection !!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertEquals("DISCONNECTED", OpenVPNService.getStatus())
    }

    @Test
    fun getVpnStatusCallsTheNavigatorForItsState() {
        // An empty state is handled like DISCONNECTED, and EXITING calls no navigator method. In
        // every case getVpnStatus must return its input unchanged.
        val states = mapOf("CONNECTED" to "onConnectVpn", "USERPAUSE" to "onPauseVpn", "" to "onDisconnectVpn",
            "DISCONNECTED" to "onDisconnectVpn", "EXITING" to null)
        for ((state, call) in states) {
            val calls = mutableListOf<String>()
            // A JDK dynamic proxy records the name of every navigator method called, so the test
            // sees exactly which callbacks ran.
            val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainActivityNavigator::class.java)) { _, m, _ ->
                calls += m.name
                null
            } as MainActivityNavigator
            assertEquals(state, StaticValue.getVpnStatus(state, navigator))
            assertEquals(state, listOfNotNull(call), calls)
        }
    }
}
