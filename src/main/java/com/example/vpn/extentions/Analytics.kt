/*
 * Builds a Firebase Analytics event named after the action, with a bundle carrying a fixed source,
 * the action, the country and the extra map as text.
 */
package com.example.vpn.extentions

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

//This is for google analytics logs
fun logEvent(context: Context, action: String, country: String?, others: Map<String, Any>? = null) {
    val bundle = Bundle()
    bundle.putString("source", "Flower Vpn")
    // Kotlin turns a null map into the text "null", so the key is always present.
    bundle.putString("others", others.toString())
    bundle.putString("action", action)
    bundle.putString("country", country)
    Firebase.analytics.logEvent(action, bundle)

}
