/*
 * Models an add-card outcome as success, failure carrying its Throwable, or cancellation.
 */
package com.cymero.modules.saved_payments.domain.models

sealed class AddCardResult {
    object Success : AddCardResult()
    data class Error(
        val exception: Throwable,
    ) : AddCardResult()

    object Cancelled : AddCardResult()
}
