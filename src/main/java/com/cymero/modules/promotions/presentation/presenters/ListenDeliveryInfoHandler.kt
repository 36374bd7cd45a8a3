/*
 * Reacts to each CartDeliveryData emission by restarting the coupons stream when the delivery or
 * pickup mode changes, then refreshing the delivery-info view with the distance to the store. The
 * state lives on the presenter: lastIsDelivery remembers the mode, while deliverySubscriber and
 * distanceDisposable hold the current subscriptions. Each subscription is disposed before it is
 * replaced, so at most one of each is active. Both streams run through AsyncTransformer and
 * deliver to the StartListenCoupons and ListenDeliveryInfoDistance handlers.
 */
package com.cymero.modules.promotions.presentation.presenters

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.cymero.logging.reportError
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import com.cymero.presentation.presenters.AsyncTransformer

internal class ListenDeliveryInfoHandler(
        private val presenter: PromotionsPresenter,
): Function1<CartDeliveryData, Unit> {
    override operator fun invoke(delivery: CartDeliveryData) {
        // Any delivery type other than DELIVERY_TYPE counts as pickup here.
        val isDelivery = delivery.deliveryTypeEnum == DeliveryTypeEnum.DELIVERY_TYPE
        with(presenter) {
            // Only a change of mode compared with lastIsDelivery restarts the coupons
            // subscription; repeated emissions in the same mode keep the existing one.
            if (lastIsDelivery != isDelivery) {
                lastIsDelivery = isDelivery
                deliverySubscriber?.dispose()
                deliverySubscriber = presenter.deliveryInfoInteractor.observe(isDelivery)
                        .compose(AsyncTransformer(presenter))
                        .subscribe(
                                StartListenCoupons1Handler(presenter),
                                StartListenCoupons2Handler(presenter)
                        )
            }
            // The distance to the store is only requested for pickup, with all location permissions granted and location enabled
            val canCheckDistance = !isDelivery && try {
                // If a permission or location check throws, the error is reported and the check
                // counts as not allowed, so the view falls back to the nearby state.
                locationPermissions.none { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED } && locationEnabledChecker.isLocationEnabled()
            } catch (e: Exception) {
                reportError("CheckUserDistinctionToStoreInteractor", "isGrantedPermissionsAndLocationEnabled failed ", exception = e)
                false
            }
            // A running distance lookup is disposed first so that a late result from it cannot
            // overwrite the reset view.
            if (!canCheckDistance) {
                distanceDisposable?.dispose()
                viewState.updateDeliveryInfoState(
                        delivery.deliveryTypeEnum,
                        address = "",
                        distanceStates = DistanceStates.NEARBY,
                        distanceValue = DistanceValue.KILOMETERS
                )
            } else {
                // Disposing before subscribing keeps one lookup at a time; each new delivery
                // emission restarts it with handlers bound to that delivery.
                distanceDisposable?.dispose()
                distanceDisposable = distinctionChecker.checkDistinction()
                        .compose(AsyncTransformer(presenter))
                        .subscribe(
                                ListenDeliveryInfoDistanceHandler(
                                        presenter,
                                        delivery
                                ),
                                ListenDeliveryInfoDistanceErrorHandler(
                                        presenter,
                                        delivery
                                )
                        )
            }
        }
    }
}
