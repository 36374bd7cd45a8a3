/*
 * Error callback for the delivery-model stream that only reports the failure, with its cause,
 * under the PromotionsPresenter tag.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError

internal object ListenDeliveryLadderErrorHandler: Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        reportError("PromotionsPresenter", "Failed to listenDeliveryModel", cause = it)
    }
}
