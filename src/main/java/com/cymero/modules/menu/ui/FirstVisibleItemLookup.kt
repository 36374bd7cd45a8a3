package com.cymero.modules.menu.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymero.model.menu.ui.MenuRecyclerItem
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableEmpty

/**
 * Maps a scroll signal to the menu item at the first fully visible position, or to an empty
 * stream.
 */
internal class FirstVisibleItemLookup(private val layoutManager: LinearLayoutManager, private val fragment: MenuFragmentMvp) : (Boolean) -> Flowable<*> {
    override fun invoke(it: Boolean): Flowable<*> {
        with(layoutManager) {
            val visibleChild = a1(0, G(), true, false)
            // With no fully visible child the index is NO_POSITION (-1), and getOrNull turns it
            // into null.
            val index = if (visibleChild == null) RecyclerView.NO_POSITION else RecyclerView.LayoutManager.P(visibleChild)
            val item: MenuRecyclerItem? = fragment.menuAdapter.menuItems.getOrNull(index)
            // An empty Flowable completes without a value, so a flatMap over it skips this signal.
            return if (item != null) Flowable.t(item) else FlowableEmpty.INSTANCE
        }
    }
}
