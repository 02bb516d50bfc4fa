/*
 * Shows server groups passed in as a JSON array under the "servers" extra and hands a tapped
 * server back to the caller as JSON under "result" with RESULT_OK. onCreated makes this activity
 * the view model's navigator, attaches the adapter, parses the extra into the view model, and then
 * observes the view model's serverList to fill the adapter. The activity finishes itself when the
 * extra is missing. The back icon finishes without setting a result.
 */
package com.example.vpn.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.vpn.BR
import com.example.vpn.R
import com.example.vpn.adapter.ServerAdapter
import com.example.vpn.base.BaseActivity
import com.example.vpn.databinding.ActivityServerListBinding
import com.example.vpn.extentions.observe
import com.example.vpn.viewModels.servers.ServerActivityNavigator
import com.example.vpn.viewModels.servers.ServerViewModel
import com.example.vpn.webServices.model.serverList.ServerList
import com.google.gson.Gson
import javax.inject.Inject

class ServerListActivity :
    BaseActivity<ActivityServerListBinding, ServerViewModel>(),
    ServerActivityNavigator {

    @Inject
    lateinit var serverAdapter: ServerAdapter

    override val viewModelClass: Class<ServerViewModel> get() = ServerViewModel::class.java

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.activity_server_list

    override fun onCreated(instance: Bundle?) {
        viewModel?.navigator = this
        initAdapter()
        checkExtras()
        listenObservers()

        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rv_servers).apply {
            adapter = serverAdapter
        }

        // Gson serialises the tapped server into the "result" extra, and the activity closes right
        // after setting the result, so the caller reads it as an activity result.
        serverAdapter.clickListener = {
            val returnIntent = Intent()
            returnIntent.putExtra("result", Gson().toJson(it))
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun listenObservers() {
        viewModel?.apply {
            observe(serverList, ::handleServerList)
        }
    }

    /**
     * A null list is skipped, so the adapter keeps whatever collection it already had.
     */
    private fun handleServerList(servers: List<ServerList>?) {
        servers?.let {
            serverAdapter.collection = it
        }
    }

    /**
     * With no extras at all, or extras lacking the "servers" key, the activity finishes with no
     * result set. Otherwise the string is parsed as an array of ServerList.
     */
    private fun checkExtras() {
        intent?.extras?.apply {
            if (containsKey("servers")) {
                viewModel?.setServers(Gson().fromJson(
                    getString("servers"),
                    Array<ServerList>::class.java
                ).toList())
            } else {
                finish()
            }
        } ?: finish()
    }

    /**
     * Network and web service callbacks are deliberately empty on this screen.
     */
    override fun onNetworkStatus(isConnectedToInternet: Boolean) {}

    override fun onWebServiceError() {}

    override fun onWebServiceMessage(message: String) {}
}
