/*
 * Combines several separate validation results into one value; each flag defaults to false and
 * each nested result to its own default, so any check left unset reads as invalid.
 */
package com.cymero.model.cart.cart_result

data class CartPayValidateResult(
    val validByInactiveItems: Boolean = false,
    val validByInterval: Boolean = false,
    val validByPayment: Boolean = false,
    val validByAuth: Boolean = false,
    val cartConfirmedValid: CartConfirmedValidateResult = CartConfirmedValidateResult(),
    val validByAvailability: AvailabilityValidateResult = AvailabilityValidateResult(),
)
