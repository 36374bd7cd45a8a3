/*
 * A text span drawn as its own text over a filled rounded rectangle, taking exactly the width of
 * that text.
 */
package com.cymero.utils.ui_helpers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Draws its text in textColor over a rounded box of backgroundColor.
 */
class RoundedBackgroundSpan(
    @ColorInt private val textColor: Int,
    @ColorInt private val backgroundColor: Int,
    private val cornerRadius: Float = 8f
) : ReplacementSpan() {

    /**
     * fm is left unchanged, so the line keeps the text's own height; the width is the measured
     * width rounded to whole pixels.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        Math.round(paint.measureText(text, start, end))

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = paint.measureText(text, start, end)
        paint.color = backgroundColor
        // The box runs from the line's top to its bottom, with no padding around the text.
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), cornerRadius, cornerRadius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
