/*
 * Forwards each diff question to the callback of the first item type that matches the old item.
 * When the old and new items have different runtime classes, they are neither the same item nor
 * equal in content.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.base

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
class RecyclerItemDiffUtil(
    val itemTypes: List<RecyclerItemType<out ViewBinding, out RecyclerItem>>
) : DiffUtil.ItemCallback<RecyclerItem>() {

    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        // The class check comes first, so the callback chosen from oldItem is only ever given a
        // newItem of the same class.
        if (oldItem.javaClass != newItem.javaClass) return false
        return findItemCallback(oldItem).areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        if (oldItem.javaClass != newItem.javaClass) return false
        return findItemCallback(oldItem).areContentsTheSame(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: RecyclerItem, newItem: RecyclerItem): Any? {
        if (oldItem.javaClass != newItem.javaClass) return false
        return findItemCallback(oldItem).getChangePayload(oldItem, newItem)
    }

    /**
     * The cast is unchecked. An item that no type matches throws IllegalStateException and stops
     * the diff.
     */
    fun findItemCallback(recyclerItem: RecyclerItem): DiffUtil.ItemCallback<RecyclerItem> =
        itemTypes.find { it.matches(recyclerItem) }?.getDiffUtil() as DiffUtil.ItemCallback<RecyclerItem>?
            ?: throw IllegalStateException("DiffUtil not found for $recyclerItem")
}
