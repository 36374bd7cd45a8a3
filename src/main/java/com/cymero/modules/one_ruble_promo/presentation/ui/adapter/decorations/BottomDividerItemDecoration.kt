package com.cymero.modules.one_ruble_promo.presentation.ui.adapter.decorations

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of [height] px in [color] under every row but the last, starting [leftInset] px from the left.
 */
class BottomDividerItemDecoration(
    private val height: Int,
    color: Int,
    private val leftInset: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) == lastPosition) continue
            val top = child.bottom.toFloat()
            canvas.drawRect(child.left + leftInset.toFloat(), top, child.right.toFloat(), top + height, paint)
        }
    }
}
