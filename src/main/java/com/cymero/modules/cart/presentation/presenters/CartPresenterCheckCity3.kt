/*
 * Error callback for the city check that reports the throwable and appends the cart model's string
 * form to the message.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.cart.CartModel
import kotlin.jvm.internal.Lambda

internal class CartPresenterCheckCity3(
    val model: CartModel
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        reportError("CartPresenter", "City in cart may be incorrect! " + model, cause = throwable)
    }
}
