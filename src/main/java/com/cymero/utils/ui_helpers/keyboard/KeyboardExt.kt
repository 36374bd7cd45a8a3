/*
 * Fragment extensions that hide or show the soft keyboard for a view via the activity's
 * InputMethodManager; both throw if the fragment is not attached to an activity.
 */
package com.cymero.utils.ui_helpers.keyboard

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard(view: View) {
    val activity = requireActivity()
    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (inputMethodManager?.isActive == true) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.showKeyboard(view: View) {
    val activity = requireActivity()
    // The view takes focus first so the keyboard has a target to attach to.
    view.requestFocus()
    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
