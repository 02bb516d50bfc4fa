// Plain stand-in for Firebase Analytics' Kotlin extension (an analytics service, not rebuilt), written for
// this project: Firebase.analytics gives the one FirebaseAnalytics that records events in the log.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val analyticsInstance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance
