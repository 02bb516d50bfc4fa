/*
 * Declares three no-argument callbacks for a server list, sharing and starting the VPN.
 */
package com.example.vpn.activity

interface HomeHandler {
    fun onServerList()
    fun onShare()
    fun onStartVpn()
}
