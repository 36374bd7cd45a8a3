/*
 * Draws a dashed, round-capped line through the centre of the view, vertical or horizontal
 * depending on orientation. The Paint and Path are created once, and the path is rebuilt from the
 * current size on every draw.
 */
package com.cymero.modules.promotions.presentation.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ru.cymero.kfc_delivery.R

class RoundedDashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    enum class Orientation { VERTICAL, HORIZONTAL }

    /**
     * Setting this invalidates the view, so the next onDraw rebuilds the path for the new
     * direction.
     */
    var orientation = Orientation.HORIZONTAL
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f
        color = ContextCompat.getColor(context, R.color.c_E8E6E5)
        // Round caps extend each dash by half the 10px stroke at both ends, so dashes look about
        // 30px long with 15px gaps. A phase of 20 starts the line on a gap.
        pathEffect = DashPathEffect(floatArrayOf(20f, 25f), 20f)
    }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.run {
            reset()

            // Both branches give quadTo a control point that lies on the line itself, so each one
            // draws a straight line.
            if (orientation == Orientation.VERTICAL) {
                moveTo(width.toFloat() / 2, 0f)
                quadTo(
                    width.toFloat() / 2,
                    height.toFloat() / 2,
                    width.toFloat() / 2,
                    height.toFloat()
                )
            } else {
                moveTo(0f, height.toFloat() / 2)
                quadTo(
                    width.toFloat(), height.toFloat() / 2,
                    width.toFloat(), height.toFloat() / 2
                )
            }
        }

        canvas.drawPath(path, paint)
    }
}
