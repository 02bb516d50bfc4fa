// Plain stand-in for the OpenVPN engine's tunnel thread (de.blinkt.openvpn; a VPN engine is a device, not
// rebuilt), written for this project: stop() ends the (pretend) tunnel, setting and broadcasting DISCONNECTED.
package de.blinkt.openvpn.core

object OpenVPNThread {

    @JvmStatic
    fun stop() {
        OpenVPNService.report("DISCONNECTED", null)
    }
}
