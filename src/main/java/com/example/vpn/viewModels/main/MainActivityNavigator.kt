/*
 * A set of callbacks for network, web service and VPN state events on the home screen.
 */
package com.example.vpn.viewModels.main

import com.example.vpn.webServices.model.version.VersionResponse

/**
 * Implemented by the home screen; MainViewModel, StaticValue and the API callbacks report through
 * these instead of holding a view reference.
 */
interface MainActivityNavigator {
    fun onNetworkStatus(isConnectedToInternet: Boolean)

    fun onWebServiceError()

    fun onWebServiceMessage(message: String)

    fun onVersion(result: VersionResponse)

    /**
     * Any of the three arguments may be null, so implementations check each one before use.
     */
    fun onReceiveConfig(ovpn: String?, username: String?, password: String?)

    fun onConnectVpn()

    fun onConnectingVpn()

    fun onDisconnectVpn()

    fun onPauseVpn()

    fun onStopVpn()

    fun onShowAd()
}
