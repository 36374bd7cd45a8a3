/*
 * Sums the quantity field across an optional list of cart items.
 */
package com.cymero.modules.product.domain.interactors.simple_product

import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartItem

internal object ItemsInCartQuantityFunction : (SupportOptional<List<CartItem>>) -> Int {
    override fun invoke(
        optionalFilteredCartItems: SupportOptional<List<CartItem>>
    ): Int {
        var quantityInCart = 0
        when (optionalFilteredCartItems) {
            is SupportOptional.None -> {}
            is SupportOptional.Some -> optionalFilteredCartItems.value.forEach { quantityInCart += it.quantity }
        }
        // For quantities 2 and 3 this returns 5; None or an empty list returns 0.
        return quantityInCart
    }
}
