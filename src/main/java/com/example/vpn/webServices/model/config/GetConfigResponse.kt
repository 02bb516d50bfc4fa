/*
 * Gson model for the config response: a success flag and a nullable data payload.
 */
package com.example.vpn.webServices.model.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetConfigResponse {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null
}
