package com.cymero.modules.menu.ui

import androidx.recyclerview.widget.RecyclerView

class MenuRecyclerScrollListener(private val fragment: MenuFragmentMvp) : RecyclerView.OnScrollListener() {
    override fun d(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit

    /**
     * Product items can only be clicked while the list is idle, so a tap that stops a fling does
     * not open a product.
     */
    override fun b(newState: Int, recyclerView: RecyclerView) {
        fragment.binding!!.productsRecyclerView.isClickable = newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
