/*
 * A news update ends as none, success, or an error holding its cause and store id.
 */
package com.cymero.modules.news.domain.models

sealed class NewsUpdateResult {
    object None : NewsUpdateResult()
    object Success : NewsUpdateResult()
    data class Error(val exception: Throwable, val storeId: String) : NewsUpdateResult()
}
