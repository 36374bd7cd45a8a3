/*
 * Contract for turning HTML strings into Android Spanned text and normalized HTML.
 */
package com.cymero.domain.html

import android.text.Spanned

interface HtmlParser {
    fun toSpanned(html: String): Spanned

    fun normalizeHtml(html: String): String
}
