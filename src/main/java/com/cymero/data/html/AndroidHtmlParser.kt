/*
 * Converts HTML to styled text after rewriting list items into bullet paragraphs, and can flatten
 * HTML into plain text.
 */
package com.cymero.data.html

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.cymero.domain.html.HtmlParser
import javax.inject.Inject

class AndroidHtmlParser @Inject constructor() : HtmlParser {

    override fun toSpanned(html: String): Spanned {
        return HtmlCompat.fromHtml(
            html
                .replace("<ul>","")
                .replace("</ul>","")
                .replace("<li>","<p>• ")
                .replace("</li>","</p>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    /**
     * Goes through toSpanned, so tags are stripped and list items keep their bullet prefix.
     */
    override fun normalizeHtml(html: String): String {
        return toSpanned(html)
            .toString()
    }

}
