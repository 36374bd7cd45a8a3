/*
 * When reading the saved time interval fails, it blanks both the delivery and the
 * click-and-collect time in the view, passing false for the flag the success handler fills from
 * isNow. It then reports the error.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError

class ListenSavedTimeIntervalFailure(private val presenter: CartPresenter) : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        presenter.viewState.setDeliveryTime("")
        presenter.viewState.setClickCollectTime("", false)
        reportError("CartPresenter", "Failed to listen interval", cause = it)
    }

}
