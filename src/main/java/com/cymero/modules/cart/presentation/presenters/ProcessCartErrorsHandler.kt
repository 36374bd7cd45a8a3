/*
 * Consumes the outcome of cart error processing and shows a message only when the resulting
 * exception is a KnownCartError.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError

class ProcessCartErrorsHandler(val presenter: CartPresenter) : (CartErrorProcessingResult) -> Unit {
    override fun invoke(result: CartErrorProcessingResult) {
        val e = result.exception
        // A messageRes of 0 is treated as "no message", because 0 is not a valid Android resource
        // id. Exceptions of any other type are dropped here without feedback.
        if (e is KnownCartError && e.messageRes != 0) {
            presenter.showResource(e.messageRes)
        }
    }
}
