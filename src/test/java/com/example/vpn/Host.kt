package com.example.vpn

import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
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

    /** Serves the given data file's JSON text. */
    fun server(data: String): ApiServer {
        val file = Files.createTempFile("api", ".json")
        Files.writeString(file, data)
        val port = URI(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port
        return ApiServer.start(port, file)
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    fun idle(until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
