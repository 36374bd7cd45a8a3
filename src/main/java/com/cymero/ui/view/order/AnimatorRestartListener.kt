package com.cymero.ui.view.order

import android.animation.Animator

/**
 * Starts the animation again each time it ends, so it loops until the animator is cancelled.
 */
class AnimatorRestartListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Cancel also triggers onAnimationEnd, so a cancelled animation starts again unless this
        // listener is removed first.
        animation.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
