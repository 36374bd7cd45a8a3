package com.cymero.modules.promotions.presentation.ui.adapter.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * For items of one view type (its layout resource): topPx above the first of a run, bottomPx
 * below each, so bottomPx is the gap between them.
 */
class VerticalItemDecoration(
    private val viewType: Int,
    private val topPx: Int,
    private val bottomPx: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildViewHolder(view).itemViewType != viewType) return
        val position = parent.getChildAdapterPosition(view)
        val previousIsSameType = position > 0 && parent.adapter?.getItemViewType(position - 1) == viewType
        outRect.top = if (previousIsSameType) 0 else topPx
        outRect.bottom = bottomPx
    }
}
