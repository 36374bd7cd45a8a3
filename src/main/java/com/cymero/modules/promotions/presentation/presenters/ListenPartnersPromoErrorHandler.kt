/*
 * Reports a partners-promo failure with only the throwable's message appended to the text and no
 * cause passed; a null message appears as "null".
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError

internal object ListenPartnersPromoErrorHandler: Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        reportError("PromotionsPresenter", "failure listenPartnersPromo error:" + it.message)
    }
}
