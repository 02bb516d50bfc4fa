// Plain stand-in for Firebase Analytics (an analytics service, not rebuilt), written for this project.
// Nothing is sent anywhere: each event is recorded in the log (tag "FirebaseAnalytics", level INFO) as one
// line with the event name and the bundle's entries sorted by key, where a run or a test (ShadowLog) reads it.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val entries = params?.keySet()?.sorted()?.joinToString(", ", "{", "}") { key ->
            @Suppress("DEPRECATION")
            "$key=${params.get(key)}"
        } ?: "{}"
        Log.i("FirebaseAnalytics", "logEvent $name $entries")
    }
}
