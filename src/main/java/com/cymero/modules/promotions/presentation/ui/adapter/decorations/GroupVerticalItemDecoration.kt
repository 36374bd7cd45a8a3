/*
 * Vertical counterpart of the horizontal group decoration: for children of the given view type it
 * sets top and bottom offsets from the adapter view types of the previous and next positions. A
 * same-type neighbour gets half of spacing on that side, so two stacked items are separated by the
 * full spacing. Any other side, including at the first and last positions, gets edgeSpacing.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GroupVerticalItemDecoration(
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
        if (itemPosition == -1)
            itemPosition = viewHolder.layoutPosition
        // Despite their names, these flags describe the items above and below.
        var leftNeighbourHasSameType = false
        var rightNeighbourHasSameType = false
        if (itemPosition != 0)
            // A lookup that throws counts as a different type, so that side gets edgeSpacing.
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

        // Integer division: spacing 15 gives 7 per side, so the gap between two items is 14.
        val half = spacing / 2
        outRect.top = if (leftNeighbourHasSameType) half else edgeSpacing
        outRect.bottom = if (rightNeighbourHasSameType) half else edgeSpacing
    }
}
