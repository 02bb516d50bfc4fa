/*
 * Runs the main VPN screen and its preferences-driven side flows. It starts the version, server
 * and offline requests through its view model, lets the user pick a server and toggle the tunnel,
 * and shows tunnel states in bound view model fields and Lottie animations. A connect goes
 * onStartVpn → prepareVpn (system VPN consent, request code 1) → startVpn, then either the
 * server's embedded config or one fetched by id, ending in onReceiveConfig handing it to
 * OpenVpnApi. The vpnStart flag decides whether taps and server changes connect or first ask to
 * disconnect. Interstitial ads are gated by the "adState" preference, and the loaded ad is kept in
 * BaseApplication.
 */
package com.example.vpn

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieAnimationView
import com.example.vpn.activity.HomeHandler
import com.example.vpn.activity.ServerListActivity
import com.example.vpn.base.BaseActivity
import com.example.vpn.base.BaseApplication
import com.example.vpn.databinding.ActivityMainBinding
import com.example.vpn.extentions.logEvent
import com.example.vpn.viewModels.main.MainActivityNavigator
import com.example.vpn.viewModels.main.MainViewModel
import com.example.vpn.webServices.model.serverList.Server
import com.example.vpn.webServices.model.version.VersionResponse
import com.facebook.FacebookSdk
import com.telvito.vpn.activity.AddMobActivity
import com.telvito.vpn.base.StaticValue
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus

import java.util.HashMap
import java.util.Locale

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), MainActivityNavigator,
    HomeHandler {
    /**
     * Created in onCreated before initVpn shows it; only the interstitial listener's load and
     * failure callbacks in showAd dismiss it.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Local view of whether a tunnel is up. It is set true by onConnectVpn and onReceiveConfig,
     * and false by onDisconnectVpn, onPauseVpn and stopVpn. onStartVpn, prepareVpn and
     * onActivityResult read it to choose between connecting and asking to disconnect.
     */
    private var vpnStart = false

    /**
     * Supplies the binding variable id, view model class and layout resource that the BaseActivity
     * generic parameters are paired with.
     */
    override val bindingVariable: Int
        get() = BR.viewModel
    override val viewModelClass: Class<MainViewModel>
        get() = MainViewModel::class.java
    override val layoutRes: Int
        get() = R.layout.activity_main

    /**
     * These three callbacks are empty, so web-service messages, errors and network-status changes
     * have no effect on this screen.
     */
    override fun onWebServiceMessage(message: String) {
    }

    override fun onWebServiceError() {
    }

    override fun onNetworkStatus(isConnectedToInternet: Boolean) {
    }

    /**
     * The order matters here. The dialog must exist before initVpn shows it, and the navigator and
     * handler are set before the view model requests so that any later callbacks reach this
     * activity.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        progressDialog = ProgressDialog(this)
        viewModel?.navigator = this
        dataBinding?.handler = this
        // Runs before the version request, so the first connect ad is requested with whatever
        // "connectAdId" is already stored from an earlier run.
        initVpn()
        viewModel?.onOffline()
        viewModel?.getVersion()
        viewModel?.getServers()
        logEvent(this, "init_app", null, null)
        // Sets the JVM default locale to English and writes the same locale into the base
        // context's resource configuration object.
        val locale = Locale("en")
        Locale.setDefault(locale)
        val config = baseContext.resources.configuration
        config.locale = locale
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        // Runs last, so each creation of this screen counts once toward the rating prompt.
        setRate()
    }

    /**
     * When the tunnel is idle, it blocks the screen with a non-cancellable progress dialog and
     * requests a connect interstitial. The ad is only loaded here, not shown, because isConnectAd
     * is true. It is displayed later by onShowAd when a connection succeeds.
     */
    private fun initVpn() {
        // StaticValue.getVpnStatus is called twice with the same service status. An empty string
        // or "DISCONNECTED" counts as idle.
        if (StaticValue.getVpnStatus(OpenVPNService.getStatus(), this) == ""
            || StaticValue.getVpnStatus(OpenVPNService.getStatus(), this) == "DISCONNECTED"
        ) {
            // Arms the one-shot "adState" gate so that the showAd call below is not skipped.
            Prefs.putString("adState", "show")
            progressDialog?.show()
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage("Please wait...")
            showAd(Prefs.getString("connectAdId", ""), "show_ad_connect", true)
        }
        // Runs whether or not the ad branch was taken, so the VPN log cache is always pointed at
        // this app's cache directory.
        VpnStatus.initLogCache(cacheDir)
    }

    /**
     * Handles two requests. Code 100 is the server list, whose "result" extra is a Server
     * serialised as JSON. Any other request that ends in RESULT_OK, such as the VPN consent screen
     * from prepareVpn with code 1, starts the VPN. Code 100 with a non-OK result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // With no tunnel up, picking a server only selects it; the user still has to tap to
            // connect.
            if (!vpnStart) {
                if (viewModel != null) viewModel!!.setSelectedServer(
                    Gson().fromJson(
                        data?.getStringExtra("result"), Server::class.java
                    )
                )
            } else {
                // With a tunnel up, switching servers needs confirmation. Yes stops the tunnel
                // first, which clears vpnStart, so the following prepareVpn takes the connect path
                // with the new server. No leaves everything unchanged.
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.connection_close_confirm))
                builder.setPositiveButton(
                    getString(R.string.yes)
                ) { dialog, which ->
                    if (stopVpn()) {
                        if (viewModel != null) viewModel!!.setSelectedServer(
                            Gson().fromJson(
                                data?.getStringExtra("result"), Server::class.java
                            )
                        )
                        prepareVpn()
                    }
                }
                builder.setNegativeButton(
                    getString(R.string.no)
                ) { dialog, which -> }
                val dialog = builder.create()
                dialog.show()
            }
        } else if (resultCode == RESULT_OK) {
            startVpn()
        }
    }

    /**
     * Handles the connected state. It first displays any connect interstitial loaded earlier, then
     * switches the button, status text, animations, IP text and traffic panel to their connected
     * look.
     */
    override fun onConnectVpn() {
        onShowAd()
        viewModel?.vpnButtonStatus?.set("Connected")
        // Builds "You are connected" as HTML with the leading words and the status word in
        // separate colours. The pause and disconnect handlers use the same pattern with other
        // colours.
        findViewById<AppCompatTextView>(R.id.tvConnected).text = Html.fromHtml(
            (StringBuilder().append("<font color='")
                .append("#3E1515").append("'>You are </font>"))
                .append("<font color='").append("#4CAF50")
                .append("'>connected</font>").toString()
        )
        viewModel?.buttonBackground?.set(
            ContextCompat.getDrawable(
                this,
                R.drawable.circle_background
            )
        )
        // Marks the tunnel as up, so the next tap on the toggle asks for disconnect confirmation.
        vpnStart = true
        findViewById<LottieAnimationView>(R.id.lottie_start).setAnimation("power_blue.json")
        findViewById<LottieAnimationView>(R.id.lottie_start).speed = 0.5f
        findViewById<LottieAnimationView>(R.id.lottie_start).loop(true)
        findViewById<LottieAnimationView>(R.id.lottie_start).playAnimation()
        // The IP is read from the static OpenVpnApi.IP at this moment; it is not updated here
        // later.
        viewModel?.ip?.set("IP: " + OpenVpnApi.IP)
        viewModel?.receiveDataVisibility?.set(true)
        logEvent(
            this, "Connected",
            viewModel?.selectedServer?.get()?.country.toString(), null
        )
        // The glass animation loops while connected. The disconnect and pause handlers play it
        // once with looping off.
        findViewById<LottieAnimationView>(R.id.lottie_glass).loop(true)
        findViewById<LottieAnimationView>(R.id.lottie_glass).playAnimation()
    }

    /**
     * Resets the screen to its disconnected look and clears vpnStart, so the next tap connects
     * again. The IP text becomes a placeholder and the traffic panel is hidden.
     */
    override fun onDisconnectVpn() {
        viewModel?.vpnButtonStatus?.set("Disconnected")
        viewModel?.buttonBackground?.set(
            ContextCompat.getDrawable(
                this,
                R.drawable.circle_background_red
            )
        )
        viewModel?.vpnStatus?.set("You are Disconnected")
        vpnStart = false
        viewModel?.ip?.set("IP: ---")
        findViewById<LottieAnimationView>(R.id.lottie_start).setAnimation("power_red.json")
        findViewById<LottieAnimationView>(R.id.lottie_start).speed = 0.5f
        findViewById<LottieAnimationView>(R.id.lottie_start).loop(true)
        findViewById<LottieAnimationView>(R.id.lottie_start).playAnimation()
        viewModel?.receiveDataVisibility?.set(false)
        findViewById<AppCompatTextView>(R.id.tvConnected).text = Html.fromHtml(
            (StringBuilder().append("<font color='")
                .append("#3E1515").append("'>You are </font>"))
                .append("<font color='").append("#E60000")
                .append("'>disconnected</font>").toString()
        )
        logEvent(
            this, "Disconnected",
            viewModel?.selectedServer?.get()?.country.toString(), null
        )
        findViewById<LottieAnimationView>(R.id.lottie_glass).loop(false)
        findViewById<LottieAnimationView>(R.id.lottie_glass).playAnimation()
    }

    /**
     * Only the button text and animation speed change while connecting (1.5 here, against 0.5 once
     * connected). The rest of the screen keeps its previous state until the tunnel connects or
     * disconnects.
     */
    override fun onConnectingVpn() {
        viewModel?.vpnButtonStatus?.set("Connecting")
        findViewById<LottieAnimationView>(R.id.lottie_start).speed = 1.5f
        logEvent(
            this, "Connecting",
            viewModel?.selectedServer?.get()?.country.toString(), null
        )
    }

    /**
     * Called from stopVpn only to log the stop with the selected server's country; the screen is
     * not changed.
     */
    override fun onStopVpn() {
        logEvent(
            this, "StopVpn",
            viewModel?.selectedServer?.get()?.country.toString(), null
        )
    }

    /**
     * A paused tunnel counts as not started, so vpnStart is cleared and a tap goes through
     * prepareVpn rather than the disconnect dialog. The last known IP stays shown while traffic
     * figures are hidden.
     */
    override fun onPauseVpn() {
        viewModel?.vpnButtonStatus?.set("Paused")
        findViewById<AppCompatTextView>(R.id.tvConnected).text = Html.fromHtml(
            (StringBuilder().append("<font color='")
                .append("#3E1515").append("'>You are </font>"))
                .append("<font color='").append("#EC9618").append("'>paused</font>")
                .toString()
        )
        viewModel?.buttonBackground?.set(
            ContextCompat.getDrawable(
                this,
                R.drawable.circle_background
            )
        )
        vpnStart = false
        findViewById<LottieAnimationView>(R.id.lottie_start).setAnimation("power_blue.json")
        findViewById<LottieAnimationView>(R.id.lottie_start).speed = 1f
        findViewById<LottieAnimationView>(R.id.lottie_start).loop(true)
        findViewById<LottieAnimationView>(R.id.lottie_start).playAnimation()
        viewModel?.ip?.set("IP: " + OpenVpnApi.IP)
        logEvent(
            this, "Paused",
            viewModel?.selectedServer?.get()?.country.toString(), null
        )
        viewModel?.receiveDataVisibility?.set(false)
        findViewById<LottieAnimationView>(R.id.lottie_glass).loop(false)
        findViewById<LottieAnimationView>(R.id.lottie_glass).playAnimation()
    }

    /**
     * Receives the "connectionState" local broadcasts registered in onResume. The two try blocks
     * are separate, so a failure while handling the state still lets the traffic figures and the
     * forced-disconnect check run.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val status = intent.getStringExtra("state")
                if (status != null) {
                    // The return value is discarded; only what getVpnStatus does with this
                    // activity matters here.
                    StaticValue.getVpnStatus(status, this@MainActivity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                var duration = intent.getStringExtra("duration")
                var lastPacketReceive = intent.getStringExtra("lastPacketReceive")
                var byteIn = intent.getStringExtra("byteIn")
                var byteOut = intent.getStringExtra("byteOut")
                var ip = intent.getStringExtra("ip")
                // Missing extras get display defaults: duration "00:00:00", last packet "0" and a
                // single space for both byte counters. This means updateConnectionStatus always
                // receives non-null strings.
                if (duration == null) duration = "00:00:00"
                if (lastPacketReceive == null) lastPacketReceive = "0"
                if (byteIn == null) byteIn = " "
                if (byteOut == null) byteOut = " "
                if (ip != null) {
                    Log.e("tesst", ip)
                }
                viewModel?.updateConnectionStatus(
                    duration,
                    lastPacketReceive, byteIn, byteOut
                )
                // A missing "time" extra reads as 0. With disconnectTime at its Long.MAX_VALUE
                // default, the check below can never pass. Example: with disconnectStatus true and
                // a stored disconnectTime of 1000, a broadcast carrying time 1001 stops the
                // thread.
                var currentTime = intent.getLongExtra("time",0);

                // Server-configured forced disconnect once the given time has passed
                if(Prefs.getBoolean("disconnectStatus",false) && currentTime > Prefs.getLong("disconnectTime",Long.MAX_VALUE)){
                    OpenVPNThread.stop()
                    // Re-arms the ad gate after a forced stop, so the next showAd request is not
                    // skipped.
                    Prefs.putString("adState", "show")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The current server list is passed as JSON. The picked server returns through
     * onActivityResult under request code 100.
     */
    override fun onServerList() {
        val intent = Intent(this, ServerListActivity::class.java)
        intent.putExtra("servers", Gson().toJson(viewModel?.serverList))
        startActivityForResult(intent, 100)
    }

    /**
     * The single toggle. With a tunnel up it asks to disconnect; otherwise it connects and re-arms
     * the ad gate for the next showAd call.
     */
    override fun onStartVpn() {
        if (vpnStart) {
            confirmDisconnect()
        } else {
            prepareVpn()
            Prefs.putString("adState", "show")
        }
    }

    /**
     * When not started, it checks connectivity and then asks VpnService.prepare. A non-null intent
     * means the system consent screen must run first, and its result comes back through
     * onActivityResult. Null means consent is already held, so startVpn runs at once. When
     * started, it stops the tunnel and reports success in a toast.
     */
    private fun prepareVpn() {
        if (!vpnStart) {
            if (isNetworkAvailable != false) {
                val intent: Intent? = VpnService.prepare(this)
                if (intent != null) {
                    startActivityForResult(intent, 1)
                } else startVpn()
            } else {
                Toast.makeText(
                    this,
                    "you have no internet connection !!",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (stopVpn()) {
            Toast.makeText(this, "Disconnect Successfully", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns true when OpenVPNThread.stop does not throw. In that case vpnStart is cleared and
     * the stop is logged. If stop throws, the exception is printed, vpnStart is left as it was and
     * false is returned, so callers such as the server-switch dialog skip reconnecting.
     */
    fun stopVpn(): Boolean {
        try {
            OpenVPNThread.stop()
            vpnStart = false
            onStopVpn()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        val intent = IntentFilter("connectionState")
        // Status updates arrive as local broadcasts with the action "connectionState"; only this
        // receiver consumes them here. It is registered once, stays so while paused and is removed in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intent)
        // Reads the service status once on resume, so the screen catches up with state changes
        // that happened while it was not receiving broadcasts.
        val status = OpenVPNService.getStatus()
        StaticValue.getVpnStatus(status, this)
    }

    override fun onDestroy() {
        // Unregisters before calling super, pairing with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Start the VPN
     */
    private fun startVpn() {
        // Without a selected server nothing happens. Otherwise any running tunnel is stopped
        // before a new config is applied.
        if (viewModel?.selectedServer?.get() == null) return
        stopVpn()
        //Stop previous vpn
        if (viewModel?.selectedServer?.get()?.key == "extra") {
            runOnUiThread { onConnectingVpn() }
            onReceiveConfig(viewModel?.selectedServer?.get()?.data, "", "")
        } else {
            viewModel?.getConfig(viewModel?.selectedServer?.get()?.id)
            viewModel?.vpnButtonStatus?.set("Getting config...")
        }
    }

    /**
     * Yes stops the tunnel and requests a disconnect interstitial. Because isConnectAd is false,
     * that ad is shown as soon as it loads. No does nothing.
     */
    private fun confirmDisconnect() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.connection_close_confirm))
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { dialog, which ->
            Prefs.putString("adState", "show")
            stopVpn()
            showAd(
                Prefs.getString("closeAdId", ""), "show_disConnect",
                false
            )
        }
        builder.setNegativeButton(
            getString(R.string.no)
        ) { dialog, which -> }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Hands the config to OpenVpnApi under a profile name made of country and title, e.g.
     * "DE/Frankfurt". A missing server turns each part into "null". vpnStart is set true before
     * the tunnel reports connected, so a tap meanwhile asks to disconnect.
     */
    override fun onReceiveConfig(ovpn: String?, username: String?, password: String?) {
        OpenVpnApi.startVpn(
            this,
            ovpn,
            viewModel?.selectedServer?.get()?.country.toString() + "/" + viewModel?.selectedServer?.get()?.title,
            username,
            password
        )
        onConnectingVpn()
        vpnStart = true
    }

    /**
     * On success it stores the banner ad id and the forced-disconnect settings used by the
     * broadcast receiver, shows the banner, stores the connect and close ad ids in every branch
     * and picks the update prompt. Any non-true success, including null, shows the exit-only error
     * dialog.
     */
    override fun onVersion(result: VersionResponse) {
        if (result.success == true) {
            Prefs.putString("bannerAdId", result.data?.admobId);
            // Missing values default to false and Long.MAX_VALUE, which together mean no forced
            // disconnect.
            Prefs.putBoolean("disconnectStatus",result.data?.disconnectStatus ?: false)
            Prefs.putLong("disconnectTime",result.data?.disconnectTime ?: Long.MAX_VALUE)


            Prefs.putString("bannerAdId", result.data?.admobId);
            showAdBanner()

            // A latestWorkingVersion above 18 forces an update, otherwise a latestVersion above 18
            // offers one. For example, 18 and 19.0 give the soft prompt, while 19 gives the forced
            // one whatever latestVersion is. Missing fields read as 0 and never prompt.
            if ((result.data?.latestWorkingVersion ?: 0) > 18) {
                updateDialog(true)
                val map:MutableMap<String, String> = HashMap()
                Prefs.putString("connectAdId", result.data?.admobConnect)
                Prefs.putString("closeAdId", result.data?.admobClose)
                map["api_name"] = "version"
                map["update"] = "force-update"
                logEvent(this, "apisuccess", null, map)
            } else if ((result.data?.latestVersion ?: 0.0) > 18) {
                updateDialog(false)
                val map:MutableMap<String,String> = HashMap()
                Prefs.putString("connectAdId", result.data?.admobConnect)
                Prefs.putString("closeAdId", result.data?.admobClose)
                map["api_name"] = "version"
                map["update"] = "soft-update"
                logEvent(this, "apisuccess", null, map)
            } else {
                Prefs.putString("connectAdId", result.data?.admobConnect)
                Prefs.putString("closeAdId", result.data?.admobClose)
                val map:MutableMap<String,String> = HashMap()
                map["api_name"] = "version"
                map["update"] = "false"
                logEvent(this, "apisuccess", null, map)
            }
        } else {
            errorDialog()
        }
    }

    /**
     * Forced mode makes the dialog non-cancellable with no "No" button. Yes opens the store page
     * for this package and finishes the activity. If no app can handle the view intent, the
     * exception is caught and the activity stays open.
     */
    fun updateDialog(isForce: Boolean?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Glass Vpn needs to be updated, please update it and enjoy. :-)")
        builder.setCancelable(!isForce!!)
        if (!isForce) builder.setNegativeButton("No") { dialog, which -> dialog.dismiss() }
        builder.setPositiveButton("Yes") { dialog: DialogInterface?, which: Int ->
            val appPackageName = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
                finish()
            } catch (anfe: ActivityNotFoundException) {
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Non-cancellable with a single Exit button, so a failed version response leaves the user only
     * the option to close this screen.
     */
    private fun errorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Oh, something went wrong!, please try again")
        builder.setCancelable(false)
        builder.setPositiveButton("Exit") { dialog: DialogInterface?, which: Int ->
            try {
                finish()
            } catch (anfe: ActivityNotFoundException) {
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Launches the ad screen only when showAd's interstitial has loaded, and logs it under the
     * stored connect ad id.
     */
    override fun onShowAd() {
        if (BaseApplication.mInterstitialAd != null && BaseApplication.mInterstitialAd?.isLoaded == true) {
            startActivity(Intent(this, AddMobActivity::class.java))
            val map:MutableMap<String, String> = HashMap()
            map["status"] = "show"
            map["add_id"] = Prefs.getString("connectAdId", "")
            logEvent(this, "show_ad_show_ad_connect", null, map)
        }
    }

    /**
     * Runs only while "adState" is "show" and sets it to "none" right away, so each arming allows
     * one request. The new interstitial replaces the one in BaseApplication. Events are logged as
     * "show_ad_" plus type; for example, type "show_ad_connect" gives "show_ad_show_ad_connect",
     * the same name onShowAd uses.
     */
    private fun showAd(adUnitId: String, type: String, isConnectAd: Boolean) {
        if (Prefs.getString("adState", "") == "show") {
            Prefs.putString("adState", "none")
            var map:MutableMap<String, String> = HashMap()
            map["status"] = "requested"
            map["add_id"] = adUnitId
            logEvent(this, type, null, map)
            BaseApplication.mInterstitialAd = InterstitialAd(this)
            BaseApplication.mInterstitialAd?.adUnitId = adUnitId
            Log.e("tesstt", adUnitId)
            val adRequest: AdRequest = AdRequest.Builder().build()
            BaseApplication.mInterstitialAd?.loadAd(adRequest)
            BaseApplication.mInterstitialAd?.adListener = object : AdListener() {
                // Any load outcome dismisses the progress dialog. A connect ad is kept for
                // onShowAd, while other ads are shown straight away.
                override fun onAdLoaded() {
                    progressDialog?.dismiss()
                    if (BaseApplication.mInterstitialAd?.isLoaded!! && !isConnectAd) {
                        startActivity(Intent(this@MainActivity, AddMobActivity::class.java))
                        map = HashMap()
                        map["status"] = "show"
                        map["add_id"] = adUnitId
                        logEvent(this@MainActivity, "show_ad_$type", null, map)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    progressDialog?.dismiss()
                    Log.e("tesstt", loadAdError.toString())
                    map = HashMap()
                    map["status"] = "failed"
                    map["message"] = loadAdError.message
                    map["add_id"] = adUnitId
                    logEvent(this@MainActivity, "show_ad_$type", null, map)
                }

                override fun onAdClosed() {
                    map = HashMap()
                    map["status"] = "close"
                    map["add_id"] = adUnitId
                    logEvent(this@MainActivity, "show_ad_$type", null, map)
                }
            }
        }
    }

    /**
     * Each call adds a new smart-banner AdView to the flAdView container, using the banner id that
     * onVersion stores just before calling this.
     */
    private fun showAdBanner() {
        val map:MutableMap<String, String> = HashMap()
        map["status"] = "requested"
        map["add_id"] = Prefs.getString("bannerAdId", "") ?: ""
        logEvent(this, "show_ad_banner", null, map)
        val adView = AdView(this)
        val layout = findViewById<FrameLayout>(R.id.flAdView)
        layout.addView(adView)
        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = Prefs.getString("bannerAdId", "")
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    // Check is network available or not
    val isNetworkAvailable: Boolean?
        get() {
            // Counts as available only when an active network exists, is connected or connecting,
            // and reports itself as available; otherwise the getter returns false, never null.
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                    && activeNetworkInfo.isAvailable)
        }

    /**
     * Opens the system chooser with a plain-text share intent carrying a fixed subject and body.
     */
    override fun onShare() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBody = "Free and Fast secure VPN \nPlease download Glass VPN and enjoy!\nhttps://play.google.com/store/apps/details?id=com.telvito.vpn"
        val shareSub = "Free and Fast secure VPN"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, "Share"))
    }

    /**
     * Runs once per onCreated until the user has rated. The stored count starts at 0 and rises by
     * one per launch, so the prompt appears on the 11th launch when it reads 10. While the prompt
     * shows, the count stays at 10.
     */
    fun setRate() {
        if (Prefs.getBoolean("isRate", false)) return
        val count = Prefs.getInt("rateCount", 0)
        if (count == 10) rateDialog() else Prefs.putInt("rateCount", count + 1)
    }

    private fun rateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Do you enjoy using Glass VPN? Please rate us on Google play")
        builder.setCancelable(false)
        // Exit resets the count to -5, so the prompt returns after 15 more launches that each add
        // one, on the launch that reads 10 again.
        builder.setNegativeButton("Exit") { dialog, which ->
            Prefs.putInt("rateCount", -5)
            dialog.dismiss()
        }
        // Rate marks the user as rated before leaving, so setRate returns at once from then on,
        // even if opening the store page fails.
        builder.setPositiveButton("Rate") { dialog: DialogInterface?, which: Int ->
            val appPackageName = packageName
            try {
                Prefs.putBoolean("isRate", true)
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
                finish()
            } catch (anfe: ActivityNotFoundException) {
            }
        }
        val dialog = builder.create()
        dialog.show()
    }
}
