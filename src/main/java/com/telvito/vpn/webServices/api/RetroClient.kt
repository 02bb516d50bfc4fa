/*
 * Retrofit calls that hit the base URL and choose the operation with the "o" query value;
 * getConfig also sends the token and server as query parameters.
 */
package com.telvito.vpn.webServices.api

import com.example.vpn.webServices.model.config.GetConfigResponse
import com.example.vpn.webServices.model.serverList.ServerListResponse
import com.example.vpn.webServices.model.version.VersionResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface RetroClient {

    @GET("?o=config")
    fun getVersion() : Single<VersionResponse>

    @GET("?o=servers")
    fun getServer() : Single<ServerListResponse>

    @GET("?o=getvpn")
    fun getConfig(@Query("token") token: String, @Query("server") server: String) : Single<GetConfigResponse>
}
