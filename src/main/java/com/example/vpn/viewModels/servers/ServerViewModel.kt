/*
 * Holds the server list that a server screen observes; callers push a list in through setServers
 * and read it through the read-only serverList.
 */
package com.example.vpn.viewModels.servers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.vpn.base.ActivityBaseViewModel
import com.example.vpn.webServices.model.serverList.ServerList

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import welsatro.me.omdbapi.api.RxSingleSchedulers
import welsatro.me.sample.di.api.VpnApi

class ServerViewModel @Inject constructor() :
    ActivityBaseViewModel<ServerActivityNavigator>() {

    private lateinit var api: VpnApi
    private lateinit var rxSingleSchedulers: RxSingleSchedulers
    /**
     * Only the private mutable copy is written, so observers cannot change the list through
     * serverList.
     */
    private val _serverList = MutableLiveData<List<ServerList>>()
    val serverList: LiveData<List<ServerList>>
        get() = _serverList

    private var disposable = CompositeDisposable()

    /**
     * LiveData's value setter must be called on the main thread; each call replaces the whole list
     * and notifies active observers.
     */
    fun setServers(value :List<ServerList>){
        _serverList.value = value
    }

    override fun isInternetAvailable(isConnectedToInternet: Boolean) {

    }
}
