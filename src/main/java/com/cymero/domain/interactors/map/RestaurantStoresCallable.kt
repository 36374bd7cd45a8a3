/*
 * Runs on the io scheduler. It measures each store in the current map state against the user's
 * coordinates and returns the stores nearest first.
 */
package com.cymero.domain.interactors.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.map.StoreWithDistance
import com.cymero.utils.checkout.SupportOptional
import java.util.concurrent.Callable

internal class RestaurantStoresCallable(private val parent: RestaurantLocationConsumer, private val location: SupportOptional.Some<Location>) : Callable<List<StoreWithDistance>> {
    override fun call(): List<StoreWithDistance> {
        val latLng = LatLng(this.location.element.latitude, this.location.element.longitude)
        // Reads the latest state snapshot. With no state yet or no stores, the store list falls
        // back to empty and an empty list is returned.
        val mapOutput = parent.interactor.stateSubject.value
        val mapData = mapOutput?.mapData
        val stores = mapData?.stores ?: listOf()

        return parent.interactor.findStoreWithDistances(latLng, stores).sortedWith(comparator = RestaurantStoreDistanceComparator())
    }
}
