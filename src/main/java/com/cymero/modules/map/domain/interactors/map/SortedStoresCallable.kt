/*
 * Pairs each store in the map store's current state with its distance from one location, using
 * MapInteractor.withDistances, and returns the pairs sorted nearest first; both kind branches do
 * the same work.
 */
package com.cymero.modules.map.domain.interactors.map

import android.location.Location
import com.cymero.model.SupportOptional
import com.cymero.services.location.LatLng
import java.util.concurrent.Callable

/**
 * Computes the known stores with their distances from [location], sorted by distance.
 */
class SortedStoresCallable(
    val interactor: MapInteractor,
    val location: SupportOptional.Some<Location>,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val location = location
        val interactor = interactor
        when (kind) {
            0 -> {
                // location.value is always present because the parameter is typed as Some.
                val latLng = LatLng(location.value.latitude, location.value.longitude)
                // With no state yet, no data or no stores, an empty list goes to withDistances.
                // sortedWith is stable: distances 300, 120, 120 come out as 120, 120, 300, and the
                // two 120 stores keep their incoming order.
                return interactor.withDistances(
                    latLng,
                    interactor.mapStore.stateSubject.value?.data?.stores.orEmpty(),
                ).sortedWith(
                    compareBy<com.cymero.model.map.StoreWithDistance> { it.distance },
                )
            }

            else -> {
                val latLng2: LatLng = LatLng(location.value.latitude, location.value.longitude)
                return interactor.withDistances(
                    latLng2,
                    interactor.mapStore.stateSubject.value?.data?.stores.orEmpty(),
                ).sortedWith(
                    compareBy<com.cymero.model.map.StoreWithDistance> { it.distance },
                )
            }
        }
    }
}
