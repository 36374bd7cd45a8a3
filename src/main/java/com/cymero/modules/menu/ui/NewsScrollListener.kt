/*
 * Disables strMenu when the user starts dragging and enables it again once scrolling stops, but
 * only while pendingTabIndex is 0; other state changes do nothing.
 */
package com.cymero.modules.menu.ui

import androidx.recyclerview.widget.RecyclerView

class NewsScrollListener(private val fragment: MenuFragmentMvp) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.binding!!.strMenu.isEnabled = false
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.pendingTabIndex == 0) {
            fragment.binding!!.strMenu.isEnabled = true
        }
    }
}
