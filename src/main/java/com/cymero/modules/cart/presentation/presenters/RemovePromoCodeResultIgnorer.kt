/*
 * Stateless success callback that discards the CartResult of removing a promo code.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.cart.cart_result.CartResult

object RemovePromoCodeResultIgnorer : (CartResult) -> Unit {
    override fun invoke(cartResult: CartResult) {
    }
}
