/*
 * Error callback for the distance-to-store stream: it reports the failure, then resets the
 * delivery-info view to NEARBY in KILOMETERS with an empty address, keeping the delivery type of
 * the CartDeliveryData it was built with.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue

internal class ListenDeliveryInfoDistanceErrorHandler(
        private val presenter: PromotionsPresenter,
        private val data: CartDeliveryData
): Function1<Throwable, Unit> {
    override operator fun invoke(exception: Throwable) {
        reportError(
                tag = "PromotionsPresenter",
                message = "updateDistanceToRestaurant",
                cause = exception
        )
        // These are the same values ListenDeliveryInfoHandler passes when it skips the distance
        // check, so a failed lookup shows the same state as a pickup without location access.
        presenter.viewState.updateDeliveryInfoState(
                data.deliveryTypeEnum,
                address = "",
                distanceStates = DistanceStates.NEARBY,
                distanceValue = DistanceValue.KILOMETERS
        )
    }
}
