/*
 * Base holder that keeps the item last passed to bind or setRecyclerItem. Both are open for
 * subclasses, as is onViewRecycled.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<V : ViewBinding, I : RecyclerItem>(val binding: V) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var recyclerItem: I

    open fun bind(recyclerItem: I, payloads: List<Any?>) {
        this.recyclerItem = recyclerItem
    }

    open fun setRecyclerItem(recyclerItem: I) {
        this.recyclerItem = recyclerItem
    }

    /**
     * Throws UninitializedPropertyAccessException if neither bind nor setRecyclerItem has run yet,
     * because the field is lateinit.
     */
    fun getRecyclerItem(): I = recyclerItem

    open fun onViewRecycled() {
        // nothing to handle here
    }
}
