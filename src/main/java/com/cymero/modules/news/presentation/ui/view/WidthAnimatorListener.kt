/*
 * Drives a progress bar's width from an integer ValueAnimator, one frame at a time, and reports
 * when the width reaches the target. mode picks the host view: 0 means a TimerItemView whose bar
 * comes from its binding, any other value means a DeliveryLadderView whose bar is found by id.
 */
package com.cymero.modules.news.presentation.ui.view

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import com.cymero.ui.view.checkout.DeliveryLadderView
import ru.cymero.kfc_delivery.R

class WidthAnimatorListener(
    private val animator: ValueAnimator,
    private val layout: FrameLayout,
    private val targetWidth: Int,
    private val onFinished: (() -> Unit)?,
    private val mode: Int = 0
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                (layout as TimerItemView).apply {
                    // Reads the animator passed in, not the callback argument; the cast to Int
                    // needs an ofInt animator.
                    val animatedValue = this@WidthAnimatorListener.animator.animatedValue as Int
                    binding.viewProgress.layoutParams.width = animatedValue
                    binding.viewProgress.requestLayout()
                    // With ofInt, truncation reaches the exact target only on the last frame, so
                    // this fires once at the end and never if the animator stops early.
                    if (animatedValue == targetWidth) onFinished?.invoke()
                }
            }
            else -> {
                (layout as DeliveryLadderView).apply {
                    val animatedValue = this@WidthAnimatorListener.animator.animatedValue as Int
                    // Throws if the layout has no view with this id.
                    val viewProgress = findViewById<View>(R.id.view_progress)!!
                    viewProgress.layoutParams.width = animatedValue
                    viewProgress.requestLayout()
                    if (animatedValue == targetWidth) onFinished?.invoke()
                }
            }
        }


    }
}
