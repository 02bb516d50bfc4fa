/*
 * Shows a list of Server entries in a RecyclerView, one data-bound item_sub_server row each.
 * Assigning a new list to collection calls autoNotify with the old and new lists, matching rows by
 * title. onBindViewHolder then reads collection by position to fill the row, toggle the fast label
 * and divider, and route clicks to clickListener. Holder.from does the inflation for
 * onCreateViewHolder.
 */
package com.example.vpn.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.vpn.R
import com.example.vpn.databinding.ItemSubServerBinding
import com.example.vpn.utility.AutoUpdatableAdapter
import com.example.vpn.webServices.model.serverList.Server
import javax.inject.Inject
import kotlin.properties.Delegates

class SubServerAdapter @Inject constructor() : RecyclerView.Adapter<SubServerAdapter.Holder>(),
                                                AutoUpdatableAdapter {
    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Defaults to a no-op, so clicks before a listener is assigned do nothing.
     */
    internal var clickListener: (Server) -> Unit = { _ -> }
    internal var collection: List<Server> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.title == n.title }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder.from(parent, R.layout.item_sub_server)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        with(holder.binding) {
            with(collection[position]) {
                item = this
                holder.itemView.setOnClickListener {
                    // Looks the server up again at click time, using the position captured when
                    // the row was bound.
                    clickListener.invoke(collection[position])
                }
                // Any value but true, null included, hides the fast label.
                if (fast == true) {
                    tvFast.visibility = View.VISIBLE
                } else
                    tvFast.visibility = View.GONE
                // The divider appears only between rows: with three items, positions 0 and 1 show
                // it and position 2 does not.
                if (collection.size == 1) {
                    setDividerVisibility(false)
                } else if (position == collection.size - 1) {
                    setDividerVisibility(false)
                } else {
                    setDividerVisibility(true)
                }
                executePendingBindings()
            }
        }
    }


    class Holder(val binding: ItemSubServerBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup, layout: Int): Holder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding: ItemSubServerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                                                            layout, parent, false)
                return Holder(binding)
            }

        }
    }
}
