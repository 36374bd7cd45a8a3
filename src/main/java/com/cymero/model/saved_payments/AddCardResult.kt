/*
 * Models three outcomes of adding a card; only Error carries a Throwable.
 */
package com.cymero.model.saved_payments

sealed class AddCardResult {
    object Success: AddCardResult()
    object Cancelled: AddCardResult()
    data class Error(val exception: Throwable): AddCardResult()
}
