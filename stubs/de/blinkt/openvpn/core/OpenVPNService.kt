// Plain stand-in for the OpenVPN engine's service state (de.blinkt.openvpn; a VPN engine is a device, not
// rebuilt), written for this project. getStatus() gives the last state ("" before any). Each state change is
// sent as a LocalBroadcastManager broadcast "connectionState" with extras state, duration ("00:00:00"),
// lastPacketReceive ("0"), byteIn and byteOut ("0 B" when connected, " " otherwise), ip and time
// (System.currentTimeMillis()), to the application of the context that last started a tunnel.
package de.blinkt.openvpn.core

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import de.blinkt.openvpn.OpenVpnApi

object OpenVPNService {

    @Volatile
    private var state = ""
    private var appContext: Context? = null

    @JvmStatic
    fun getStatus(): String = state

    /** Records the new state and broadcasts it; without any known context only the state is kept. */
    internal fun report(newState: String, context: Context?) {
        state = newState
        if (context != null) appContext = context.applicationContext ?: context
        val target = appContext ?: return
        val connected = newState == "CONNECTED"
        val intent = Intent("connectionState")
            .putExtra("state", newState)
            .putExtra("duration", "00:00:00")
            .putExtra("lastPacketReceive", "0")
            .putExtra("byteIn", if (connected) "0 B" else " ")
            .putExtra("byteOut", if (connected) "0 B" else " ")
            .putExtra("ip", OpenVpnApi.IP)
            .putExtra("time", System.currentTimeMillis())
        LocalBroadcastManager.getInstance(target).sendBroadcast(intent)
    }
}
