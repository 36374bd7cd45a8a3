package com.cymero.modules.promotions.presentation.ui.adapter.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item of one view type (its layout resource) the top and bottom offsets.
 */
class VerticalItemDecoration(
    private val viewType: Int,
    private val topPx: Int,
    private val bottomPx: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildViewHolder(view).itemViewType != viewType) return
        outRect.top = topPx
        outRect.bottom = bottomPx
    }
}
