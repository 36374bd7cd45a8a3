/*
 * Joins the WebView's back/forward history into one string, with each URL prefixed by its index,
 * e.g. " [0] a [1] b".
 */
package com.cymero.extensions

import android.webkit.WebView

fun WebView.getHistoryUrls(): String {
    var result = ""
    val history = copyBackForwardList()
    for (index in 0 until history.size) {
        val item = history.getItemAtIndex(index)
        result += " [$index] ${item.url}"
    }
    return result
}
