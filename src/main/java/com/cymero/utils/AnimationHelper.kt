/*
 * Runs short ViewPropertyAnimator effects on a view. scaleView scales both axes to the given
 * factor over 150 ms and then runs the given action. vanishAnimation dips alpha to 0.3 in 50 ms,
 * and its end listener fades the view back to full opacity over the given duration.
 */
package com.cymero.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object AnimationHelper {

    fun scaleView(view: View, scale: Float, runnable: Runnable?) {

        view.animate()
            .setDuration(150)
            .scaleX(scale)
            .scaleY(scale)
            .withEndAction(runnable)
    }

    fun vanishAnimation(view: View, duration: Long = 250) {

        view.animate()
            .alpha(0.3f)
            .setDuration(50)
            .setListener(object : AnimatorListenerAdapter() {
                // The listener would stay on the view's animator, so it is cleared before the
                // fade-back starts.
                override fun onAnimationEnd(animation: Animator) {
                    view.animate()
                        .setListener(null)
                        .alpha(1.0f)
                        .setDuration(duration)
                    super.onAnimationEnd(animation)
                }
            })
    }
}
