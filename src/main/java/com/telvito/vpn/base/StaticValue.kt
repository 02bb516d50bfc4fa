/*
 * Maps a VPN status string to a navigator callback and returns the string unchanged; an empty
 * string counts as disconnected, and any other unlisted value triggers nothing.
 */
package com.telvito.vpn.base

import android.util.Log

import com.example.vpn.viewModels.main.MainActivityNavigator

object StaticValue {
    @JvmField
    val TimeOut : Long = 60
    
    fun getVpnStatus(status : String, navigator: MainActivityNavigator): String {
        Log.e("teeessst", status)
        when (status){
            "CONNECTED"  -> navigator.onConnectVpn()
            "USERPAUSE" -> navigator.onPauseVpn()
            "" -> navigator.onDisconnectVpn()
            "DISCONNECTED" -> navigator.onDisconnectVpn()
        }

        return status
    }
}
