/*
 * Models three outcomes as a sealed set, so a `when` over them can be exhaustive without an else
 * branch.
 */
package com.cymero.model.menu.update

sealed class MenuUpdateResult {
    object None : MenuUpdateResult()
    object Success : MenuUpdateResult()
    data class Error(val exception: Throwable, val storeId: String = "") : MenuUpdateResult()
}
