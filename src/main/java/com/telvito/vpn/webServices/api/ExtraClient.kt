/*
 * Retrofit call that fetches the server list from a relative path as a Single.
 */
package com.telvito.vpn.webServices.api

import com.example.vpn.webServices.model.serverList.ServerListResponse

import io.reactivex.Single

import retrofit2.http.GET

interface ExtraClient {

    @GET("instagram/public/api/servers/lists")
    fun getServer() : Single<ServerListResponse>
}
