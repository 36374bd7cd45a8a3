/*
 * Text view that paints a white fade over its bottom strip and a down-arrow in the bottom-right
 * corner while its text has more lines than maxLines. A tap lifts the line limit so the whole text
 * shows. The fade height comes from a styled attribute, and onSizeChanged rebuilds the fade paint
 * to match the view's height. onDraw adds nothing until that paint exists.
 */
package com.cymero.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.cymero.R

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs, 0) {
    private var gradientPaint: Paint? = null
    private var fadeHeight: Int = 0
    private var arrowBitmap: Bitmap? = null

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, DEFAULT_VALUE, DEFAULT_VALUE)
        try {
            // Attribute index 0 holds the fade height; the 30dp default is converted with display
            // metrics, e.g. density 2 gives 60px.
            fadeHeight = a.getDimensionPixelSize(DEFAULT_VALUE, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, a.resources.displayMetrics).toInt())
        } finally {
            a.recycle()
        }

        val drawable = ContextCompat.getDrawable(context, ru.cymero.kfc_delivery.R.drawable.arrow_down_rounded_corners)
        if (drawable != null) {
            // The arrow drawable is rasterized once at its intrinsic size, so onDraw only copies
            // the bitmap.
            arrowBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(arrowBitmap!!)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }

        // After this, lineCount no longer exceeds maxLines, so onDraw stops painting the fade and
        // the arrow.
        setOnClickListener { maxLines = Int.MAX_VALUE }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // gradientPaint stays null until the first onSizeChanged.
        if (lineCount > maxLines && gradientPaint != null) {
            val fadeRect = RectF(
                0f,
                height.toFloat() - fadeHeight,
                width.toFloat(),
                height.toFloat()
            )

            canvas.drawRect(fadeRect, gradientPaint!!)

            arrowBitmap?.let {
                // Anchors the arrow so that its bottom-right corner meets the view's bottom-right
                // corner.
                val arrowX = width - it.width
                val arrowY = height - it.height
                canvas.drawBitmap(it, arrowX.toFloat(), arrowY.toFloat(), null)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Vertical gradient from transparent at the top of the strip to opaque white at the
        // bottom; CLAMP extends the end colors beyond that range.
        val linearGradient = LinearGradient(
            0f,
            h.toFloat() - fadeHeight,
            0f,
            h.toFloat(),
            intArrayOf(0x00000000, 0xFFFFFFFF.toInt()),
            null,
            Shader.TileMode.CLAMP
        )

        gradientPaint = Paint().apply {
            shader = linearGradient
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
