// Plain stand-in for the OpenVPN engine (de.blinkt.openvpn; a VPN engine is a device, not rebuilt),
// written for this project from the app's calls. No tunnel is made: startVpn reads the address on the
// config's first "remote HOST PORT" line into IP and reports CONNECTED (a config without one reports
// DISCONNECTED) through the "connectionState" local broadcast; see OpenVPNService for the broadcast.
package de.blinkt.openvpn

import android.content.Context
import de.blinkt.openvpn.core.OpenVPNService

object OpenVpnApi {

    /** The address of the last started tunnel's server, "" before any. */
    @JvmField
    var IP: String? = ""

    @JvmStatic
    fun startVpn(
        context: Context,
        config: String?,
        profileName: String?,
        username: String?,
        password: String?
    ) {
        val remote = config?.lineSequence()
            ?.map { it.trim().split(Regex("\\s+")) }
            ?.firstOrNull { it.size >= 2 && it[0] == "remote" }
        if (remote == null) {
            OpenVPNService.report("DISCONNECTED", context)
        } else {
            IP = remote[1]
            OpenVPNService.report("CONNECTED", context)
        }
    }
}
