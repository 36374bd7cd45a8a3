/*
 * Sets a TextView's text and wraps the first case-insensitive occurrence of a query in a
 * RoundedBackgroundSpan built from two colors resolved from resources.
 */
package com.cymero.utils.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.annotation.ColorRes
import com.cymero.utils.ui_helpers.RoundedBackgroundSpan
import ru.cymero.kfc_delivery.R

fun TextView.highlightQuery(text: String, query: String, @ColorRes textColor: Int = R.color.c_000000) {
    val spannable = SpannableStringBuilder(text)

    // A blank query skips highlighting, but the text is still set.
    if (query.isNotBlank()) {
        // Only the first match is spanned, e.g. "Chicken" with query "CHICK" marks 0..5.
        val start = text.indexOf(query, ignoreCase = true)
        if (start != -1) {
            spannable.setSpan(
                RoundedBackgroundSpan(
                    resources.getColor(textColor, null),
                    resources.getColor(R.color.c_F2F0EF)
                ),
                start,
                start + query.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    // Assigned outside the if, so the text is replaced even when nothing matches.
    this.text = spannable
}
