/*
 * Maps a bottom sheet's slide offset to how its backgrounds look: an alpha value, which drawable
 * to show, and how rounded the top corners are. The drawables passed in are changed in place and
 * returned, so callers always get the same instances with new alpha or radii.
 */
package com.cymero.modules.product.presentation.ui.utils

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.util.TypedValue
import kotlin.math.abs

class BottomSheetSlider(
    private val context: Context,
    private val roundedDrawable: PaintDrawable?,
    private val expandedDrawable: PaintDrawable?,
    private val collapsedDrawable: PaintDrawable?,
) {

    companion object {
        private val slideRange = -1f..0f

        /**
         * Clamps into 0..1: below -1 gives 0, inside -1..0 gives offset + 1 (e.g. -0.25 gives
         * 0.75), and above 0 gives 1.
         */
        fun computeAlpha(slideOffset: Float): Float {
            return when {
                slideOffset < -1f -> 0f
                slideOffset in slideRange -> abs(slideOffset + 1f)
                else -> 1f
            }
        }
    }

    private val cornerRadiusDp = 24f

    /**
     * An offset of exactly 1 returns the expanded drawable; 0 up to 1 fades the collapsed one (0.5
     * gives alpha 127 after truncation); negative offsets restore it to full alpha.
     */
    fun drawableForSlide(slideOffset: Float): PaintDrawable? {
        return when {
            slideOffset == 1f -> expandedDrawable
            slideOffset >= 0f -> {
                collapsedDrawable?.alpha = (255 * (1f-slideOffset)).toInt()
                collapsedDrawable
            }
            else -> getCollapsedDrawable()
        }
    }

    fun getCollapsedDrawable(): PaintDrawable? {
        collapsedDrawable?.alpha = 255

        return collapsedDrawable
    }

    fun applyExpandedCorners(currentOffset: Float): PaintDrawable? = roundedDrawable?.also {
        val density = context.resources.displayMetrics

        // The 24dp radius shrinks as the offset rises, and negative offsets count as 0, so 0.25
        // gives 18dp converted to pixels.
        val radius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp, density) *
                (1f - if (currentOffset < 0f) 0f else currentOffset)

        // Only the top-left and top-right pairs are rounded; the bottom corners stay square.
        it.setCornerRadii(
            floatArrayOf(
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f,
            )
        )
    }

    fun resetCorners(): PaintDrawable? = roundedDrawable?.also {
        val density = context.resources.displayMetrics

        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp, density)

        it.setCornerRadii(
            floatArrayOf(
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f,
            )
        )
    }
}
