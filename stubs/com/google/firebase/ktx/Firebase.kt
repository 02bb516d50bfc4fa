// Plain stand-in for Firebase (an analytics service, not rebuilt), written for this project:
// the entry object that the analytics extension hangs on.
package com.google.firebase.ktx

object Firebase
