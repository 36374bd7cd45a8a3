package com.cymero.modules.order_status.presentation.presenters

import com.cymero.logging.reportError

/**
 * Logs errors from the special promotion banner stream.
 */
internal object LogSpecialPromotionBannerError : Function1<Throwable, Unit> {

    /**
     * Only reports the failure; the banner is left as it was and nothing is shown to the user.
     */
    override fun invoke(p1: Throwable) {
        reportError(
            "OrderStatusPresenter",
            "listenSpecialPromotionBanner() onError: ", null, p1
        )
    }
}
