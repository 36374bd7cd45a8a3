/*
 * Checks a cart result and throws a NullPointerException when the price changed, the added item is
 * inactive, or the result is a failure. A success with neither flag set returns normally.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.cart.cart_result.CartResult

class MenuPresenterOnPriceClicked3 : (CartResult) -> Unit {

    override fun invoke(result: CartResult) {
        when (result) {
            is CartResult.Success -> {
                if (result.priceChanged) {
                    throw NullPointerException()
                }

                if (result.addedItemInactive) {
                    throw NullPointerException()
                }
            }
            is CartResult.Failure -> {
                throw NullPointerException()
            }
        }
    }
}
