/*
 * Renders a distance-to-store state on the cart view's label, choosing the distance state and unit
 * from the state's subtype.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.distance.DistanceToStoreStates
import com.cymero.modules.cart.presentation.views.CartView
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import kotlin.jvm.internal.Lambda

internal class CartPresenterCheckDistanceToStore11(
    val view: CartView
) : Lambda<Unit>(1), (DistanceToStoreStates) -> Unit {

    override fun invoke(distanceToStoreStates: DistanceToStoreStates) {
        if (distanceToStoreStates is DistanceToStoreStates.DistanceToStoreInKm) {
            val distanceKm = distanceToStoreStates.distanceKm
            view.showDistanceLabel(distanceKm, DistanceStates.Companion.fromDistance(distanceKm.toDouble()), DistanceValue.KILOMETERS)
        } else if (distanceToStoreStates is DistanceToStoreStates.DistanceToStoreInMeters) {
            view.showDistanceLabel(distanceToStoreStates.distanceMeters, DistanceStates.NEARBY, DistanceValue.METERS)
        }
    }
}
