package com.cymero.modules.promotions.presentation.ui.adapter.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item whose view type (its layout resource) is in the list the left and right offsets.
 */
class HorizontalItemDecoration(
    private val viewTypes: List<Int>,
    private val leftPx: Int,
    private val rightPx: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildViewHolder(view).itemViewType !in viewTypes) return
        outRect.left = leftPx
        outRect.right = rightPx
    }
}
