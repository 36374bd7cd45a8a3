/*
 * Adds horizontal gaps between items: edgeSpacing before the first item and after the last one,
 * and itemSpacing before every other item.
 */
package com.cymero.utils.ui_helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("unused")
class SpacesItemDecoration(
    private val edgeSpacing: Int,
    private val itemSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val holder = parent.getChildViewHolder(view)
        // With no adapter, the offsets stay as super set them.
        parent.adapter?.let { adapter ->
            val itemPosition = holder.bindingAdapterPosition.takeIf {
                it != RecyclerView.NO_POSITION
            } ?: holder.layoutPosition
            // The index of the last item: with 5 items, position 4 gets edgeSpacing on its right.
            val itemCount = adapter.itemCount - 1
            outRect.left = if (itemPosition == 0) edgeSpacing else itemSpacing
            outRect.right = if (itemPosition == itemCount) edgeSpacing else 0
        }
    }
}
