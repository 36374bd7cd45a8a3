/*
 * Success callback for clearing the promocode; it ignores the returned CartResult and only logs a
 * warning-level message.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.cart_result.CartResult
import kotlin.jvm.internal.Lambda

internal object CartPresenterClearPromocode1 : Lambda<Unit>(1), (CartResult) -> Unit {

    override fun invoke(cartResult: CartResult) {
        logWarning("CartPresenter", "success clearPromocode ")
    }
}
