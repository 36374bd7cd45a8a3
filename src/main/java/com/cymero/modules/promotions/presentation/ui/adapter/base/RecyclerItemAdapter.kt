/*
 * ListAdapter driven by the list of item types. A type's layout resource id serves as the view
 * type. getItemViewType picks the first type whose matches accepts the item. onCreateViewHolder
 * then finds the type with that layout id to build the holder. Diffing is delegated to
 * RecyclerItemDiffUtil over the same types.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cymero.logging.logInfo

class RecyclerItemAdapter(
    val itemTypes: List<RecyclerItemType<out ViewBinding, out RecyclerItem>>
) : ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(RecyclerItemDiffUtil(itemTypes)) {

    override fun getItemViewType(position: Int): Int {
        // Falls back to the last item when the position is out of the current list
        val recyclerItem = try {
            getItem(position)
        } catch (ex: Exception) {
            logInfo("RecyclerItemAdapter", "getItemViewType FAILURE")
            // last() throws NoSuchElementException if currentList is empty, so the fallback fails
            // on an empty list.
            currentList.last()
        }
        // find returns the first match, so the order of itemTypes decides which type wins when
        // several accept the same item.
        return itemTypes.find { it.matches(recyclerItem) }?.getLayoutRes()
            ?: throw IllegalArgumentException("View type not found: $recyclerItem")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseViewHolder<ViewBinding, RecyclerItem>)) {
            // A full bind only hands the item over through setRecyclerItem. bind with payloads is
            // never reached from here.
            setRecyclerItem(getItem(position))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        with((holder as BaseViewHolder<ViewBinding, RecyclerItem>)) {
            // Empty payloads mean a full rebind. Non-empty payloads from getChangePayload go to
            // bind together with the item.
            if (payloads.isEmpty()) {
                onBindViewHolder(this, position)
            } else {
                bind(getItem(position), payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // If two types share a layout id, the first one in the list creates the holders for both.
        return itemTypes.find { it.getLayoutRes() == viewType }
            ?.createViewHolder(layoutInflater, parent)
            ?: throw IllegalArgumentException("View type not found: $viewType")
    }

    /**
     * Assumes every holder is a BaseViewHolder, since createViewHolder is the only source of
     * holders here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder<out ViewBinding, out RecyclerItem>).onViewRecycled()
    }
}
