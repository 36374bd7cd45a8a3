/*
 * Restarts an animator every time it ends, unless it was cancelled after its last start, so an
 * animation loops until cancel is called; starting it again clears the cancelled flag.
 */
package com.cymero.ui.view.order

import android.animation.Animator

class AnimatorRestartListener : Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Cancel also triggers onAnimationEnd; a cancelled animation is not started again.
        if (!cancelled) {
            animation.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }
}
