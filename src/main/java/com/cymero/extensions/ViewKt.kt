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
