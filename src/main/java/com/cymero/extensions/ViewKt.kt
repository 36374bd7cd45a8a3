package com.cymero.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Disables the view, and enables it again after the time, against double taps.
 */
fun View.disableForTime(millis: Long) {
    isEnabled = false
    postDelayed({ isEnabled = true }, millis)
}

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** The press feedback of a tapped view: it fades briefly and comes back. */
fun applyClickEffect(view: View) = com.cymero.utils.AnimationHelper.vanishAnimation(view)

/** Guards a tapped view against a second tap while its action starts. */
fun preventDoubleClick(view: View) = view.disableForTime(1000L)
