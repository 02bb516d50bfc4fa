/*
 * Callbacks a server screen gets for connectivity and web-service outcomes.
 */
package com.example.vpn.viewModels.servers

interface ServerActivityNavigator {
    fun onNetworkStatus(isConnectedToInternet: Boolean)
    fun onWebServiceError()

    fun onWebServiceMessage(message: String)
}
