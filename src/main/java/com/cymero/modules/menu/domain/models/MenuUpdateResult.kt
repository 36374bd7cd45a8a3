/*
 * Closed set of update outcomes: none, success, or error carrying cause and store id.
 */
package com.cymero.modules.menu.domain.models

sealed class MenuUpdateResult {
    object None : MenuUpdateResult()
    object Success : MenuUpdateResult()
    data class Error(
        val exception: Throwable,
        val storeId: String,
    ) : MenuUpdateResult()
}
