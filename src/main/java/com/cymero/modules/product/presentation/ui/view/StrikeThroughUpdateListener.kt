/*
 * Runs on each frame of a strikethrough animation, drawing the span from the start of the text up
 * to the animator's current integer value and showing the result.
 */
package com.cymero.modules.product.presentation.ui.view

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.TextView

class StrikeThroughUpdateListener(
    private val spannable: SpannableString,
    private val strikeSpan: StrikethroughSpan,
    private val textView: TextView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Setting a span object already attached moves it rather than adding another, so each
        // frame shows one strike covering characters 0 up to the animated value.
        spannable.setSpan(
            strikeSpan,
            0,
            animation.animatedValue as Int,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
        textView.invalidate()
    }

}
