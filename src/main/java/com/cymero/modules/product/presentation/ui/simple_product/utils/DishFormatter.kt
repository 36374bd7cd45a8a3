/*
 * Joins composition titles into one comma-separated line, prefixed with "title: " only when the
 * title is non-blank and the list is non-empty.
 */
package com.cymero.modules.product.presentation.ui.simple_product.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.cymero.model.product.simple.CompositionModel

object DishFormatter {

    fun format(title: String, compositions: List<CompositionModel>): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()

        if (title.isNotBlank() && compositions.isNotEmpty()) {
            stringBuilder.append("$title: ")
        }

        // Example: title "Burger" with compositions "Bun" and "Patty" gives "Burger: Bun, Patty";
        // an empty list gives an empty builder.
        compositions.forEachIndexed { i, it ->
            val nextPart = SpannableString(it.title)
            stringBuilder.append(nextPart)
            if (i != compositions.lastIndex) {
                stringBuilder.append(", ")
            }
        }

        return stringBuilder
    }
}
