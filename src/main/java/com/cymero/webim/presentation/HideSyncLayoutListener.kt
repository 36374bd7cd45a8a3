/*
 * Sets the given view to GONE once the animator it listens to ends; an animator that is cancelled
 * also ends, so it hides the view too.
 */
package com.cymero.webim.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideSyncLayoutListener(
    private val layout: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
    }
}
