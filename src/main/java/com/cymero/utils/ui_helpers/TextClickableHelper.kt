/*
 * Makes the first occurrence of a substring in a TextView's current text clickable, with no
 * underline. It also installs link handling so that taps reach the span.
 */
package com.cymero.utils.ui_helpers

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object TextClickableHelper {

    fun setClickableSpan(textView: TextView, clickableString: String, action: (() -> Unit)?) {
        // Copies the text already set, so that text must be assigned before this call; spans
        // already in it are kept.
        val spannableString = SpannableString(textView.text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour applied by super and removes only the underline.
                ds.isUnderlineText = false
            }
        }
        // Only the first match becomes clickable.
        val start = spannableString.indexOf(clickableString)
        spannableString.setSpan(
            clickableSpan, start, start + clickableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
        // LinkMovementMethod sends taps to the span's onClick; without it, tapping the span does
        // nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
