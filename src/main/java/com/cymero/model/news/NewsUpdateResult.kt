/*
 * Sealed set of three outcomes; unlike the menu variant, Error has no default storeId.
 */
package com.cymero.model.news

sealed class NewsUpdateResult {
    object None : NewsUpdateResult()
    object Success : NewsUpdateResult()
    data class Error(val exception: Throwable, val storeId: String) : NewsUpdateResult()
}
