/*
 * Adds horizontal spacing around items of one view type, so runs of consecutive items of that type
 * read as a group. For each matching child, it looks up the adapter view types at the previous and
 * next positions. Each side toward a same-type neighbour gets half of spacing, and each other
 * side, including at the list ends, gets edgeSpacing.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GroupHorizontalItemDecoration(
    private val viewType: Int,
    private val spacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val viewHolder = parent.getChildViewHolder(view)
        if (viewHolder.itemViewType != viewType)
            return

        val adapter = parent.adapter
            ?: return
        var itemPosition = parent.getChildAdapterPosition(view)
        // When the adapter position is unavailable (-1), the layout position is used instead.
        if (itemPosition == -1)
            itemPosition = viewHolder.layoutPosition
        var leftNeighbourHasSameType = false
        var rightNeighbourHasSameType = false
        if (itemPosition != 0)
            leftNeighbourHasSameType = try {
                adapter.getItemViewType(itemPosition - 1) == viewType
            } catch (e: Exception) {
                false
            }
        if (itemPosition != adapter.itemCount - 1)
            rightNeighbourHasSameType = try {
                adapter.getItemViewType(itemPosition + 1) == viewType
            } catch (e: Exception) {
                false
            }

        val half = spacing / 2
        // With spacing 16 and edgeSpacing 24, two adjacent same-type items each contribute 8,
        // giving a 16 gap, while a run's outer sides get 24.
        outRect.left = if (leftNeighbourHasSameType) half else edgeSpacing
        outRect.right = if (rightNeighbourHasSameType) half else edgeSpacing
    }
}
