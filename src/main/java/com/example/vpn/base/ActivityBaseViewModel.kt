/*
 * State shared by every screen's view model; the ObservableFields let data-bound layouts refresh
 * when these values change.
 */
package com.example.vpn.base

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models. BaseActivity hands it the fragment manager and adds it as a
 * lifecycle observer; the screen sets itself as the navigator N.
 */
abstract class ActivityBaseViewModel<N> : ViewModel(), LifecycleObserver {

    var navigator: N? = null

    val fragmentManager = ObservableField<FragmentManager>()

    /**
     * Both flags start false, so neither overlay shows until a subclass sets them.
     */
    val showErrorLayout = ObservableField(false)

    val showProgressLayout = ObservableField(false)

    abstract fun isInternetAvailable(isConnectedToInternet: Boolean)
}
