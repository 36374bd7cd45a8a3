package com.cymero.modules.recommendations.sets.presentation.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that ignores snap preference and always centers the target, e.g. box 0..400,
 * view 500..600 gives 200 - 550 = -350.
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    // Scrolls so that the center of the view lines up with the center of the box
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
