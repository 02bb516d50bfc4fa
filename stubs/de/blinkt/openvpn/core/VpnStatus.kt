// Plain stand-in for the OpenVPN engine's log status (de.blinkt.openvpn; a VPN engine is a device, not
// rebuilt), written for this project: the stand-in keeps no log, so initLogCache does nothing.
package de.blinkt.openvpn.core

import java.io.File

object VpnStatus {

    @JvmStatic
    fun initLogCache(cacheDir: File) {
    }
}
