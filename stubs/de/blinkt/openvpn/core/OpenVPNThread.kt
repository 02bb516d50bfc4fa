// Plain stand-in for the OpenVPN engine's tunnel thread (de.blinkt.openvpn; a VPN engine is a device, not
// rebuilt), written for this project: stop() ends the (pretend) tunnel, setting and broadcasting DISCONNECTED;
// with no tunnel up it reports nothing.
package de.blinkt.openvpn.core

object OpenVPNThread {

    @JvmStatic
    fun stop() {
        if (OpenVPNService.getStatus() != "DISCONNECTED") OpenVPNService.report("DISCONNECTED", null)
    }
}
