/*
 * Outcome of a cart operation: success flags with a time interval, or failure holding errors.
 */
package com.cymero.data.utils

import com.cymero.modules.checkout.data.dto.Error

sealed class CartResult {
    data class Success(
        val priceChanged: Boolean = false,
        val addedItemInactive: Boolean = false,
        val timeInterval: String = ""
    ) : CartResult()

    data class Failure(val errorsData: List<Error>) : CartResult()
}
