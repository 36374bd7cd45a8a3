/*
 * When the delivery-info stream fails, reports it as a critical error and replaces the whole
 * coupons list with a single empty-state item.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponsEmptyItem
import ru.cymero.kfc_delivery.R

internal class ListenDeliveryInfoErrorHandler(
        private val presenter: PromotionsPresenter,
): Function1<Throwable, Unit> {
    override operator fun invoke(exception: Throwable) {
        reportError(
                tag = "PromotionsPresenter",
                message = "critical error: profile data unsubscribed",
                cause = exception
        )
        with(presenter) {
            // Emitting a one-element list through itemsListSubject drops any coupon items shown
            // before; title and message come from coupons_unavailable_title and
            // coupons_unavailable_subtitle via the presenter's resources.
            itemsListSubject.onNext(
                    listOf(
                            CouponsEmptyItem(
                                    titleInfo = resources.getString(R.string.coupons_unavailable_title),
                                    messageInfo = resources.getString(R.string.coupons_unavailable_subtitle)
                            )
                    )
            )
        }
    }
}
