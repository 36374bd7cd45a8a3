package com.cymero.utils.ui_helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first and the last item of a horizontal list by half of the free width, so a snap
 * helper can bring every item, the end ones too, to the centre of the list.
 */
class CenterAlignDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemWidth = view.layoutParams.width.takeIf { it > 0 } ?: run {
            if (view.measuredWidth == 0) {
                val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(spec, spec)
            }
            view.measuredWidth
        }
        val sidePadding = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = sidePadding
        if (position == state.itemCount - 1) outRect.right = sidePadding
    }
}
