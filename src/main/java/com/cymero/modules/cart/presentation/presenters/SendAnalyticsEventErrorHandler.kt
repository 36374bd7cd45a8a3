/*
 * Error path for sending the cart analytics event. A missing cart still produces an event, built
 * with a null cart. Any other failure is reported and no event is sent.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.cart.domain.interactors.error_processor.CartNotExist

class SendAnalyticsEventErrorHandler(val presenter: CartPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is CartNotExist) {
            presenter.analyticsInteractor.sendEvent(presenter.buildCartAnalyticsEvent(null))
        } else {
            reportError("CartPresenter", "get cart for analytics event error", cause = throwable)
        }
    }
}
