/*
 * Success callback for changing the bind-card toggle; it ignores the returned cart result and only
 * logs a warning-level message.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.cart_result.CartResult

object OnBindCardChangedSuccess : Function1<CartResult, Unit> {

    override operator fun invoke(it: CartResult) {
        logWarning("CartPresenter", "Success to change toggle state")
    }

}
