/*
 * Gson fills the three fields from one group of the list response; a group without a servers key
 * leaves servers null, not empty.
 */
package com.example.vpn.webServices.model.serverList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A group of servers, such as a country, with its name and flag image.
 */
class ServerList {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("servers")
    @Expose
    var servers: List<Server>? = null
}
