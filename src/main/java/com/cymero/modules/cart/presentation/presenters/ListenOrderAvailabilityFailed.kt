/*
 * Reports that the order-availability stream stopped with an error, logged under the CartPresenter
 * tag with the throwable as cause.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError

object ListenOrderAvailabilityFailed : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        reportError("CartPresenter", "listenOrderAvailability stopped", cause = it)
    }

}
