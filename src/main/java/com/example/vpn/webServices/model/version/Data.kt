/*
 * Gson model for the version response payload: version numbers, ad unit fields and disconnect
 * settings, each null when its key is missing.
 */
package com.example.vpn.webServices.model.version

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("latest_version")
    @Expose
    var latestVersion: Double? = null

    @SerializedName("latest_working_version")
    @Expose
    var latestWorkingVersion: Int? = null

    @SerializedName("admob_id")
    @Expose
    var admobId: String? = null

    @SerializedName("admob_close")
    @Expose
    var admobClose: String? = null

    /**
     * Gson matches the serialized key string exactly as written, so renaming only the property
     * keeps parsing intact.
     */
    @SerializedName("admob_connenct")
    @Expose
    var admobConnect: String? = null

    @SerializedName("disconnectStatus")
    @Expose
    var disconnectStatus: Boolean? = null

    @SerializedName("disconnectTime")
    @Expose
    var disconnectTime: Long? = null

}
