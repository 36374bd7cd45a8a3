/*
 * Models an outcome as exactly one of two cases, so a when over CartResult is exhaustive without
 * an else branch.
 */
package com.cymero.model.cart.cart_result

import com.cymero.model.errors.Error

sealed class CartResult() {

    /**
     * Every field has a default of false, an empty string or null, so callers set only the values
     * that apply.
     */
    data class Success(
        val priceChanged: Boolean = false,
        val addedItemInactive: Boolean = false,
        val timeInterval: String = "",
        val brandChanged: Boolean = false,
        val activeAmount: Int? = null,
        val isDelivery: Boolean = false,
        val isMenuUpdateNeeded: Boolean = false,
        val isStopListUpdateNeeded: Boolean = false
    ) : CartResult()

    data class Failure(val errorsData: List<Error>) : CartResult()

}
