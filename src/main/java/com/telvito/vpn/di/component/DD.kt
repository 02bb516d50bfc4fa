/*
 * Creating a DD starts pinging a fixed host until one ping succeeds, with listeners that do
 * nothing.
 */
package com.telvito.vpn.di.component

import com.potterhsu.Pinger

class DD {

    init {
        val pinger = Pinger()
        pinger.setOnPingListener(object : Pinger.OnPingListener {
            override fun onPingSuccess() {
            }

            override fun onPingFailure() {
            }

            override fun onPingFinish() {
            }
        })
        pinger.pingUntilSucceeded("8.8.8.8", 5000)

    }

}
