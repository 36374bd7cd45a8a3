/*
 * Reports a failed one-ruble promo stream to error logging under the CartPresenter tag, keeping
 * the throwable as cause.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError

object ListenOneRublePromoFailed : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        reportError("CartPresenter", "listenOneRublePromo failed ", cause = it)
    }

}
