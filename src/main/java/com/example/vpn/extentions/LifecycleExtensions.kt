/*
 * Lets a lifecycle owner observe LiveData with a plain lambda; LiveData stops delivering once that
 * owner is destroyed.
 */
package com.example.vpn.extentions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
    liveData.observe(this, Observer(body))
