/*
 * Makes the menu list clickable only in the idle scroll state, so dragging or settling turns
 * clicks off; scroll offsets are ignored.
 */
package com.cymero.modules.menu.ui

import androidx.recyclerview.widget.RecyclerView

class MenuRecyclerScrollListener(private val fragment: MenuFragmentMvp) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.binding!!.rvMenuRecycler.isClickable = newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
