/*
 * Pairs the error a cart operation should surface with whether the cart was recreated while
 * handling it.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

data class CartErrorProcessingResult(
    val exception: Throwable,
    val cartRecreated: Boolean
) {
    override fun hashCode(): Int = cartRecreated.hashCode() * 31 + exception.hashCode()

    override fun toString(): String =
        "CartErrorProcessingResult(cartRecreated=$cartRecreated, exception=$exception)"
}
