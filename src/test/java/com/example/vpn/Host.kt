/*
 * Shared support for the Robolectric tests. reset() clears state that outlives a test in the JVM.
 * server() writes a data() text to a temporary file and serves it on the port named by the app's
 * base_url. home() runs start(), builds MainActivity and pumps the main looper through idle()
 * until the server list has come in. The tests call reset() first and server() before home(), so
 * the list that home() waits on can be fetched. data() pastes its disconnect text after the last
 * version field with no separator, so any non-empty text must begin with a comma.
 */
package com.example.vpn

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.vpn.base.BaseApplication
import com.example.vpn.viewModels.main.MainViewModel
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNThread
import java.net.URI
import java.nio.file.Files
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * What the start and the tests share: the host's part of a device's start, the API replacement on
 * the port of the base_url setting, and waiting on the main looper.
 */
object Host {

    /**
     * Installs the manifest's Facebook provider, as a device does before the app starts; the host
     * has no network, so the SDK's background fetches are dropped.
     */
    fun start() {
        FacebookSdk.setExecutor { }
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.example.vpn.FacebookInitProvider")
    }

    /**
     * A data file for the API replacement: Germany (Frankfurt, Berlin the fast one) and France
     * (Paris), and the extra group Canada (Toronto).
     */
    fun data(latestVersion: Double = 18.0, latestWorkingVersion: Int = 18, disconnect: String = "") = """
        {"version": {"latest_version": $latestVersion, "latest_working_version": $latestWorkingVersion,
          "admob_id": "banner-unit", "admob_close": "close-unit", "admob_connenct": "connect-unit" $disconnect},
         "servers": [
          {"name": "Germany", "image": "", "servers": [
            {"id": "1", "title": "Frankfurt", "fast": false, "config": "remote 127.0.0.1 1194"},
            {"id": "2", "title": "Berlin", "fast": true, "config": "remote 127.0.0.2 1194"}]},
          {"name": "France", "image": "", "servers": [
            {"id": "3", "title": "Paris", "config": "remote 127.0.0.3 1194"}]}],
         "extra": [{"name": "Canada", "image": "", "servers": [
            {"id": "101", "title": "Toronto", "config": "remote 127.0.0.5 1194"}]}]}
    """

    /** Serves the given data file's JSON text. */
    fun server(data: String): ApiServer {
        val file = Files.createTempFile("api", ".json")
        Files.writeString(file, data)
        // The port comes from the app's own base_url, so the app's requests reach this server
        // without change; java.net.URI gives -1 when that setting names no port.
        val port = URI(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port
        return ApiServer.start(port, file)
    }

    /**
     * Clears what outlives a test in one JVM: the shared interstitial, the VPN engine's tunnel and the
     * local broadcast manager with the receivers of screens that the tests left open.
     */
    fun reset() {
        BaseApplication.mInterstitialAd = null
        OpenVPNThread.stop()
        OpenVpnApi.IP = ""
        // Nulls the static singleton by reflection, so the next getInstance() builds a fresh
        // manager with no receivers left from earlier tests.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the app on its home screen and waits until the server list has shown. */
    fun home(): MainActivity {
        start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // idle() gives up silently after ten seconds, so home() still returns if the list never
        // reaches three entries; the tests' later asserts are what fail then.
        idle { main.viewModel().serverList.size == 3 }
        return main
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    fun idle(until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        // This is a do-while, so the looper is drained and the condition checked at least once;
        // with the default condition, idle() drains once and returns. The 20 ms sleep between
        // passes leaves other threads time to post their results.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}

/** The screen's view model, the one that the screen made. */
fun MainActivity.viewModel(): MainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
