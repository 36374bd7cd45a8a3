/*
 * On each animation frame, writes the animator's Int value into the target view's FrameLayout
 * bottom margin and into PinViewAnimateHelper.count. Both variant branches run the same steps. A
 * non-Int animated value or other layout params type throws ClassCastException.
 */
package com.cymero.utils

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout

class PinViewAnimationListener(
    private val targetView: View,
    private val variant: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (variant) {
            0 -> {
                (targetView.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                    animator.animatedValue as Int
                PinViewAnimateHelper.count = animator.animatedValue as Int
                // Changing the margin field in place does not relayout the view, so requestLayout
                // is needed to show the new margin.
                targetView.requestLayout()
            }

            else -> {
                (targetView.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                    animator.animatedValue as Int
                PinViewAnimateHelper.count = animator.animatedValue as Int
                targetView.requestLayout()
            }

        }
    }
}
