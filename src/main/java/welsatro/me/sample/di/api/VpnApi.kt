/*
 * Thin facade that forwards each call to one of two injected clients and returns the Single
 * unchanged. Subscription, threading and error handling stay with the caller. Only getConfig
 * changes its input: a null server becomes an empty string before the call.
 */
package welsatro.me.sample.di.api

import com.example.vpn.webServices.model.config.GetConfigResponse
import com.example.vpn.webServices.model.serverList.ServerListResponse
import com.example.vpn.webServices.model.version.VersionResponse
import com.telvito.vpn.webServices.api.ExtraClient
import com.telvito.vpn.webServices.api.RetroClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * The app's one entry to its two APIs: RetroClient for version, servers and configs, ExtraClient
 * for the extra servers.
 */
class VpnApi @Inject constructor(private val api: RetroClient, private val extraApi: ExtraClient) {

    fun getVersion(): Single<VersionResponse> = api.getVersion()

    fun getServer(): Single<ServerListResponse> = api.getServer()

    /**
     * Same response type as getServer, but it comes from the second client, so callers can merge
     * both lists.
     */
    fun getExtraServer(): Single<ServerListResponse> = extraApi.getServer()

    /**
     * No caller holds a token, so the request goes with an empty one.
     */
    fun getConfig(server: String?): Single<GetConfigResponse> = api.getConfig("", server.orEmpty())
}
