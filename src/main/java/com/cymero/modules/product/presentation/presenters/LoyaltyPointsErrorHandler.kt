/*
 * Error callback for the user's loyalty points: it reports the failure, then leaves the screen
 * through the presenter's router.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError

class LoyaltyPointsErrorHandler(private val presenter: SimpleProductPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        reportError(
            "SimpleProductPresenter",
            "get loyalty points error",
            cause = throwable
        )
        presenter.router.exit()
    }
}
