/*
 * Span that draws and measures text with a given Typeface, faking bold or italic when the paint's
 * current style asks for them but the typeface lacks them.
 */
package com.cymero.ui.view.points

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyTypefaceStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypefaceStyle(paint, typeface)
    }

    companion object {
        fun applyTypefaceStyle(paint: Paint, typeface: Typeface) {
            val baseTypefaceStyle = paint.typeface?.style ?: 0
            val definedTypefaceStyle = typeface.style
            // Keeps style bits in the paint but not the typeface; for example, a BOLD_ITALIC paint
            // with a BOLD typeface leaves only ITALIC, so only the skew applies.
            val neededTypefaceStyle = baseTypefaceStyle and definedTypefaceStyle.inv()
            if (neededTypefaceStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (neededTypefaceStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
