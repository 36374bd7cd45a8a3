package com.cymero.presentation.core

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerViewScrollListener(
    val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    val visibleThreshold = 5
    // The total number of items in the dataset after the last load
    var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    var loading = true

    // The current offset index of data you have loaded
    var currentPage = 0

    /**
     * Paging state lives in this instance, so one listener should serve only one list.
     */
    final override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Both branches call the same method, so grid and linear managers are read alike.
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem =
            if (this.layoutManager is GridLayoutManager) layoutManager.findLastVisibleItemPosition() else layoutManager.findLastVisibleItemPosition()

        // If the total item count is lower than the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            // Restarting at page 0 means the next load request asks for page 1 again.
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                // An emptied list waits for its first data before any further page is requested.
                loading = true
            }
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the total item count.
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                // A larger count means the last request delivered, so the next one may fire.
                loading = false
                previousTotalItemCount = totalItemCount
            }
        }
        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            // For example, with 20 items loaded and lastVisibleItem 16, 16 + 5 > 20 requests the
            // next page.
            currentPage++
            onLoadMore(currentPage, view)
            // This blocks repeated requests on later scroll events until the item count grows.
            loading = true
        }
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, view: RecyclerView)
}
