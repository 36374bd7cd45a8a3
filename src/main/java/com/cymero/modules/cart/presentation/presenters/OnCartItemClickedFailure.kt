/*
 * Reports a failure to open a cart item's product. The item's title is appended to the message,
 * and the throwable is kept as the cause.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.cart.CartItem

class OnCartItemClickedFailure(private val item: CartItem) : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        reportError("CartPresenter", "Failed to open product, can't find in cart, productId: ".plus(item.title), cause = it)
    }

}
