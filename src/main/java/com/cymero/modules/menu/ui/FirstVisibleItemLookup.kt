/*
 * Turns a scroll tick into a stream with the adapter's menu item at the first completely visible
 * position, or into an empty stream when there is no such item.
 */
package com.cymero.modules.menu.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymero.model.menu.ui.MenuRecyclerItem
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableEmpty

internal class FirstVisibleItemLookup(private val layoutManager: LinearLayoutManager, private val fragment: MenuFragmentMvp) : (Boolean) -> Flowable<*> {
    override fun invoke(it: Boolean): Flowable<*> {
        with(layoutManager) {
            val visibleChild = findViewByPosition(findFirstCompletelyVisibleItemPosition())
            // A missing view gives NO_POSITION (-1), and getOrNull below turns that into null
            // instead of throwing.
            val index = if (visibleChild == null) RecyclerView.NO_POSITION else getPosition(visibleChild)
            val item: MenuRecyclerItem? = fragment.recyclerAdapter.menuItems.getOrNull(index)
            return if (item != null) Flowable.just(item) else FlowableEmpty.INSTANCE
        }
    }
}
