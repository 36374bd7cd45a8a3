/*
 * Reports a failed one-ruble promo refresh under the PromotionsPresenter tag. Only the message
 * text is sent, not the throwable as cause.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError

object RefreshOneRublePromoFailureLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        reportError("PromotionsPresenter", "FAILURE refreshOneRublePromo ${throwable.message}")
    }
}
