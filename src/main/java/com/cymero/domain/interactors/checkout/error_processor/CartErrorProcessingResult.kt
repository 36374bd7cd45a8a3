/*
 * Outcome of cart error handling: plain success, or a failure carrying a message resource, an auth
 * flag and the cart failure details.
 */
package com.cymero.domain.interactors.checkout.error_processor

import com.cymero.model.cart.cart_result.CartResult

sealed class CartErrorProcessingResult {
    object Success : CartErrorProcessingResult()
    data class Failure(
        val errorToShowRes: Int,
        val needAuth: Boolean = false,
        val cartProcessingFailure: CartResult.Failure
    ) : CartErrorProcessingResult()
}
