/*
 * Binds a list of server groups to rows, each row holding a nested list of that group's servers
 * shown by its own SubServerAdapter. Assigning collection passes the old and new lists to
 * autoNotify from AutoUpdatableAdapter, along with a check that matches entries by name. A tap on
 * a nested server is forwarded through clickListener, which the hosting screen assigns.
 */
package com.example.vpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.vpn.R
import com.example.vpn.databinding.ItemServerBinding
import com.example.vpn.utility.AutoUpdatableAdapter
import com.example.vpn.webServices.model.serverList.Server
import com.example.vpn.webServices.model.serverList.ServerList
import javax.inject.Inject
import kotlin.properties.Delegates

class ServerAdapter @Inject constructor() :
    RecyclerView.Adapter<ServerAdapter.Holder>(),
    AutoUpdatableAdapter {

    /**
     * Entries count as matching when their names are equal, so two groups with the same name pair
     * up regardless of their servers.
     */
    internal var collection by Delegates.observable(emptyList<ServerList>()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.name == n.name }
    }

    /**
     * The default is a no-op, so taps do nothing until a listener is assigned.
     */
    internal var clickListener: (Server) -> Unit = {}

    class Holder(
        val binding: ItemServerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(
                parent: ViewGroup,
                @LayoutRes layout: Int
            ): Holder {
                val binding: ItemServerBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        layout,
                        parent,
                        false
                    )

                return Holder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder.from(parent, R.layout.item_server)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    /**
     * Each bind builds a fresh SubServerAdapter. If the group's servers are null, the nested list
     * stays at that adapter's default and its taps are not forwarded.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        with(holder.binding){
            item = collection[position]

            val itemUI = collection[position]
            val serverAdapter = SubServerAdapter()
            rvSubServers.apply {
                adapter = serverAdapter
            }

            itemUI.servers?.let { servers ->
                serverAdapter.collection = servers
                // The lambda reads this adapter's clickListener at tap time, so reassigning it
                // later still takes effect for rows already bound.
                serverAdapter.clickListener = { clickListener(it) }
            }

            // This applies the new item immediately, so the row shows current data before layout
            // instead of on a later frame.
            executePendingBindings()
        }
    }

    /**
     * Every position gets its own view type, so RecyclerView never reuses a holder from one
     * position for another.
     */
    override fun getItemViewType(position: Int) = position
}
