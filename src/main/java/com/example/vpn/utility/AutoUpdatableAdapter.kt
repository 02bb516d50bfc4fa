/*
 * Diffs two lists and sends the adapter fine-grained insert, remove, move and change
 * notifications, so rows animate instead of all rebinding.
 */
package com.example.vpn.utility

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets an adapter notify only the rows that changed between two lists.
 */
interface AutoUpdatableAdapter {

    fun <T> RecyclerView.Adapter<*>.autoNotify(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return compare(old[oldItemPosition], new[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Uses equals, so for a class without its own equals only the same instance counts
                // as unchanged.
                return old[oldItemPosition] == new[newItemPosition]
            }

            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size
        })
        // The adapter must already return the new list's data, because RecyclerView rebinds rows
        // from it as these notifications arrive.
        diff.dispatchUpdatesTo(this)
    }
}
