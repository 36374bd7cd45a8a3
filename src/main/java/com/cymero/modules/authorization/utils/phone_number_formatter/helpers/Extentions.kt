package com.cymero.modules.authorization.utils.phone_number_formatter.helpers

import android.text.TextWatcher
import android.widget.EditText

import androidx.core.widget.doAfterTextChanged

/**
 * Skips setText when the text already matches, so an identical value neither fires text watchers
 * again nor resets the cursor.
 */
fun EditText.setTextIfChanged(string: String) {
    if (text.toString() != string) {
        setText(string)
    }
}

/**
 * Calls [action] with the current text, stripped of spaces, after every change.
 */
inline fun EditText.doAfterTextWithClearedSpacesChanged(crossinline action: (String) -> Unit): TextWatcher =
    doAfterTextChanged { action(it.toString().replace(" ", "")) }
