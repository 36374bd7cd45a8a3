/*
 * Reports a failure of the delivery model stream under the CartPresenter tag.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError

internal object ListenDeliveryErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reportError("CartPresenter", "Failed to listenDeliveryModel", cause = error)
    }

}
