/*
 * Describes one kind of row. matches claims items, getLayoutRes doubles as the adapter's view type
 * id, and createViewHolder builds the holder.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.cymero.utils.ext.itemCallback

interface RecyclerItemType<V : ViewBinding, I : RecyclerItem> {

    @LayoutRes
    fun getLayoutRes(): Int

    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<V, I>

    /**
     * By default two items count as the same row when their itemIds are equal. Only that identity
     * check is supplied here.
     */
    fun getDiffUtil(): DiffUtil.ItemCallback<I> = itemCallback({ oldItem, newItem ->
        oldItem.itemId == newItem.itemId
    })

    fun matches(item: RecyclerItem): Boolean
}
