/*
 * Gson fills these fields from the config response by the names in @SerializedName; a missing key
 * leaves its field null.
 */
package com.example.vpn.webServices.model.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The OpenVPN profile of one server and its credentials.
 */
class Data {

    @SerializedName("conf")
    @Expose
    var conf: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null
}
