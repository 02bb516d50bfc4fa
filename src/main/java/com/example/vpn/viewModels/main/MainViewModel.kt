/*
 * Holds the observable state of the main VPN screen and loads its data through VpnApi as Rx
 * singles, with every subscription added to a CompositeDisposable that onCleared clears. Server
 * loading is chained: getServers fills serverList, caches it in Prefs under "ListServers",
 * restores or picks the selected server and then calls getExtraServers, which appends more groups
 * and re-caches the combined list. onOffline rebuilds the same state from that cache. The
 * selection is stored as JSON under "selectedServer", and any failed call goes to
 * onErrorRetroClient.
 */
package com.example.vpn.viewModels.main

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.example.vpn.base.ActivityBaseViewModel
import com.example.vpn.base.BaseApplication
import com.example.vpn.extentions.logEvent
import com.example.vpn.webServices.model.config.GetConfigResponse
import com.example.vpn.webServices.model.serverList.Server
import com.example.vpn.webServices.model.serverList.ServerList
import com.example.vpn.webServices.model.serverList.ServerListResponse
import com.example.vpn.webServices.model.version.VersionResponse
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import welsatro.me.omdbapi.api.RxSingleSchedulers
import welsatro.me.sample.di.api.VpnApi

class MainViewModel : ActivityBaseViewModel<MainActivityNavigator> {

    var serverList: ObservableArrayList<ServerList> = ObservableArrayList()
    var serverExtraList: ObservableArrayList<ServerList> = ObservableArrayList()
    val selectedServer = ObservableField<Server>()
    val vpnStatus = ObservableField<String>()
    val vpnButtonStatus = ObservableField<String>()
    val downloadData = ObservableField("---")
    val uploadData = ObservableField("---")
    val suggestServer = ObservableField<String>("")
    val buttonBackground = ObservableField<Drawable>()
    val receiveDataVisibility = ObservableField<Boolean>(false)
    val ip = ObservableField("IP: ---")
    val duration = ObservableField("00:00:00")
    private var disposable = CompositeDisposable()
    private var api: VpnApi? = null
    private var rxSingleSchedulers: RxSingleSchedulers? = null

    /**
     * With this constructor api and rxSingleSchedulers stay null, so the get* methods do nothing
     * through their safe calls.
     */
    constructor()

    @Inject
    constructor(api: VpnApi, rxSingleSchedulers: RxSingleSchedulers) {
        this.api = api
        this.rxSingleSchedulers = rxSingleSchedulers
    }

    override fun isInternetAvailable(isConnectedToInternet: Boolean) {
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    // Marks the chosen server and stamps every server with its country name and flag
    fun setSelectedServer(value: Server) {
        // map is used only for its side effects; every server whose title equals the chosen one is
        // marked selected, in whichever group it sits.
        serverList.map { serverListItem ->
            serverListItem.servers?.map {
                it.selected = it.title == value.title
                it.country = serverListItem.name
                it.flagImage = serverListItem.image

            }
        }
        selectedServer.set(value)
        // onOffline and onReadyServers later find this saved server again by its country and id.
        Prefs.putString("selectedServer", Gson().toJson(value))
    }

    fun getVersion() {
        api?.getVersion()
            ?.compose(rxSingleSchedulers?.applySchedulers())
            ?.subscribe(::onReadyVersion) { error ->
                onErrorRetroClient(error, "version")
            }?.let {
                // Kept so that onCleared can dispose the request if the ViewModel goes away first.
                disposable.add(it)
            }
    }
    fun getServers() {
        api?.getServer()
            ?.compose(rxSingleSchedulers?.applySchedulers())
            ?.subscribe(::onReadyServers) { error ->
                onErrorRetroClient(error, "country")
            }?.let {
                disposable.add(it)
            }

    }

    fun getExtraServers() {
        api?.getExtraServer()
            ?.compose(rxSingleSchedulers?.applySchedulers())
            ?.subscribe(::onReadyExtraServers) { error ->
                onErrorRetroClient(error, "country")
            }?.let {
                disposable.add(it)
            }

    }

    fun getConfig(serverId: String?) {
        api?.getConfig(serverId)
            ?.compose(rxSingleSchedulers?.applySchedulers())
            ?.subscribe(::onReadyConfig) { error ->
                onErrorRetroClient(error, "config")
            }?.let {
                disposable.add(it)
            }
    }

    fun onOffline() {
        // An empty string means no server was ever saved, and then the cached list is not read at
        // all.
        val selectedServerValue = Prefs.getString("selectedServer", "")
        if (selectedServerValue == "") return
        val results = Gson().fromJson(
            Prefs.getString("ListServers", ""),
            ServerListResponse::class.java
        )
        serverList.clear()
        results.serverLists?.let { serverList.addAll(it) }
        val server = Gson().fromJson(selectedServerValue, Server::class.java)
        // The saved country is matched against group names, then the id inside that group; if
        // either is missing, nothing is selected.
        val listItem = serverList.find { it.name == server.country }
        val resultServer = listItem?.servers?.find { it.id == server.id }
        resultServer?.let {
            setSelectedServer(resultServer)
        }

    }

    private fun onReadyVersion(result: VersionResponse) {
        navigator?.onVersion(result)
    }
    private fun onReadyServers(result: ServerListResponse) {
        // When success is not true, the list, the cache and the selection are left as they were
        // and no extra servers are requested.
        if (result.success == true) {
            serverList.clear()
            result.serverLists?.let { serverList.addAll(it) }
            // Only the main groups are cached here; onReadyExtraServers overwrites this with main
            // plus extra groups.
            Prefs.putString("ListServers", Gson().toJson(result))
            val selected = Prefs.getString("selectedServer", "")

            if (selected == "") {
                // Without a saved selection, the first server of the first group becomes the
                // default.
                result.serverLists?.get(0)?.servers?.get(0)?.let {
                    setSelectedServer(it)
                }
            } else {
                val server = Gson().fromJson(selected, Server::class.java)
                val resultServer = result.serverLists?.find { it.name == server.country }
                val resultItem = resultServer?.servers?.find { it.id == server.id }
                resultItem?.let {
                    setSelectedServer(resultItem)
                }
            }
            // The loop does not stop at the first fast server, so the last one wins: with groups A
            // and B both holding a fast server, the text becomes "Suggested server: B".
            if (suggestServer.get() == "") {
                serverList.forEach { group ->
                    group.servers?.forEach {
                        if (it.fast == true) {
                            suggestServer.set("Suggested server: " + group.name)
                        }
                    }
                }
            }
            // Requested only after the main list is in place, so extra groups are appended after
            // the main ones.
            getExtraServers()

        }
    }
    private fun onReadyExtraServers(result: ServerListResponse) {
        if (result.success == true) {
            // Appended to the groups already loaded, not replacing them.
            result.serverLists?.let { serverList.addAll(it) }
            // The cache holds the main and the extra groups together.
            Prefs.putString("ListServers", Gson().toJson(result.apply { serverLists = serverList }))
            // Country and flag are stamped here because setSelectedServer, which also does it,
            // runs below only when nothing is selected yet.
            serverList.forEach { serverListItem ->
                serverListItem.servers?.forEach {
                    it.country = serverListItem.name
                    it.flagImage = serverListItem.image
                }
            }
            if (suggestServer.get() == "") {
                serverList.forEach {
                    it.servers?.forEach {
                        if (it.fast == true) {
                            suggestServer.set("Suggested server: " + it.country)
                        }
                    }
                }
            }
            // Fallback when the main list chose nothing, such as when the saved server was not
            // found in it.
            if (selectedServer.get() == null) {
                serverList[0]?.let {
                    it.servers?.get(0)?.let {
                        setSelectedServer(it)
                    }
                }
            }

        }
    }



    /**
     * If data is null, the navigator receives three nulls.
     */
    private fun onReadyConfig(result: GetConfigResponse) {
        navigator?.onReceiveConfig(
            result.data?.conf,
            result.data?.username,
            result.data?.password
        )
    }

    private fun onErrorRetroClient(
        throwable: Throwable,
        apiName: String
    ) {
        // Every failed call, whatever its API, switches the screen to the error layout and hides
        // the progress layout.
        showErrorLayout.set(true)
        showProgressLayout.set(false)
        navigator?.onWebServiceError()
        val myMap: HashMap<String, String> = HashMap()
        myMap["api_name"] = apiName
        // The throwable's message is logged as the response code, or an empty string if it has
        // none.
        myMap["responseCode"] = throwable.message ?: ""
        logEvent(
            BaseApplication.context,
            "apiFailed",
            selectedServer.get()?.country.toString(),
            myMap
        )
    }

    fun updateConnectionStatus(
        duration_: String,
        lastPacketReceive: String,
        byteIn: String,
        byteOut: String
    ) {
        duration.set(duration_)
        // Visibility is only ever set to true here, so a later blank byteIn keeps it visible while
        // the text is still overwritten.
        if(byteIn.isNotBlank()){
            receiveDataVisibility.set(true)
        }
        downloadData.set(byteIn)
        uploadData.set(byteOut)
    }
}
