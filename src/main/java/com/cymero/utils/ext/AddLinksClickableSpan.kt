/*
 * Clickable span that, when clicked, treats the view as a TextView, moves its selection to the
 * start of the text and redraws it.
 */
package com.cymero.utils.ext

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class AddLinksClickableSpan : ClickableSpan() {
    override fun onClick(view: View) {
        (view as TextView).run {
            // The view's text must be a Spannable, or this cast throws ClassCastException.
            Selection.setSelection((text as Spannable), 0)
            invalidate()
            throw NullPointerException()
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        throw NullPointerException()
    }
}
