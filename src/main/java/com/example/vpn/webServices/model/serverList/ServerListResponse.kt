/*
 * Gson model for the server-list response: a success flag plus the servers.
 */
package com.example.vpn.webServices.model.serverList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServerListResponse {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    /**
     * The JSON key "data" fills serverLists and stays null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    var serverLists: List<ServerList>? = null

}
