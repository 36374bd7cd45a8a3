package com.cymero.modules.order_status.presentation.presenters

import com.cymero.model.specialPromotions.OrderBannerStatus
import com.cymero.modules.order_status.presentation.views.OrderStatusView

/**
 * Passes the special promotion banner status on to the view.
 */
internal class ShowSpecialPromotionBanner(
    private val view: OrderStatusView
) : Function1<OrderBannerStatus, Unit> {

    /**
     * Each emitted status is forwarded unchanged; the view decides how to render it, so no
     * filtering happens here.
     */
    override fun invoke(p1: OrderBannerStatus) {
        view.showSpecialPromotionBanner(p1)
    }
}
