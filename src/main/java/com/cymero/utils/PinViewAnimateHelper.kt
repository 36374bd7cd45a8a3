package com.cymero.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Lifts and drops the map pin by animating its bottom margin; the pin's current offset is kept here
 * so a new animation starts where the last one stands.
 */
object PinViewAnimateHelper {
    private const val LIFTED_OFFSET = 60
    private const val DURATION = 200L

    var count: Int = 0

    val currentOffset: Int
        get() = count

    fun animateUp(view: View) = animate(view, LIFTED_OFFSET, 0)

    fun animateDown(view: View) = animate(view, 0, 1)

    private fun animate(view: View, target: Int, variant: Int) {
        ValueAnimator.ofInt(count, target).setDuration(DURATION).apply {
            addUpdateListener(PinViewAnimationListener(view, variant))
            start()
        }
    }
}
