/*
 * One server entry as Gson reads it; fast and selected are nullable Booleans, so an absent value
 * is null rather than false.
 */
package com.example.vpn.webServices.model.serverList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One server of a group. country and flagImage are stamped from its group by MainViewModel; a
 * server whose key is "extra" carries its own config in data.
 */
class Server {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("fast")
    @Expose
    var fast: Boolean? = null

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("data")
    @Expose
    var data: String? = null

    var selected: Boolean? = null

    var country: String? = null

    var flagImage: String? = null
}
