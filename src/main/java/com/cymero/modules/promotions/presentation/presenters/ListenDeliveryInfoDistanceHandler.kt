/*
 * Turns each distance-to-store result into an update of the delivery-info view, tagged with the
 * delivery type of the CartDeliveryData captured at construction.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.model.distance.DistanceToStoreStates
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue

internal class ListenDeliveryInfoDistanceHandler(
        private val presenter: PromotionsPresenter,
        private val data: CartDeliveryData
): Function1<DistanceToStoreStates, Unit> {
    override operator fun invoke(distanceToStore: DistanceToStoreStates) {
        // Kilometre results are passed on as distanceKm, and their DistanceStates is derived from
        // that same value converted to Double, so the view's distance category follows the number
        // itself.
        if (distanceToStore is DistanceToStoreStates.DistanceToStoreInKm) {
            presenter.viewState.updateDeliveryInfoState(
                    data.deliveryTypeEnum,
                    distanceToStore.distanceKm,
                    DistanceStates.fromDistance(distanceToStore.distanceKm.toDouble()),
                    DistanceValue.KILOMETERS
            )
        } else if (distanceToStore is DistanceToStoreStates.DistanceToStoreInMeters) {
            // Metre results are always shown as NEARBY with METERS units; any other
            // DistanceToStoreStates subtype is ignored and leaves the view unchanged.
            presenter.viewState.updateDeliveryInfoState(
                    data.deliveryTypeEnum,
                    distanceToStore.distanceMeters,
                    DistanceStates.NEARBY,
                    DistanceValue.METERS
            )
        }
    }
}
