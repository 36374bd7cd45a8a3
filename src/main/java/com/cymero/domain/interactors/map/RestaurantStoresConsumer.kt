/*
 * Main-thread success handler for the store computation. It turns the sorted stores plus the
 * user's coordinates into a map action for the interactor.
 */
package com.cymero.domain.interactors.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.map.StoreWithDistance
import com.cymero.utils.Result
import com.cymero.utils.checkout.SupportOptional
import io.reactivex.functions.Consumer

internal class RestaurantStoresConsumer(private val parent: RestaurantLocationConsumer, private val location: SupportOptional.Some<Location>) : Consumer<List<StoreWithDistance>> {

    override fun accept(value: List<StoreWithDistance>) {
        // Builds a MapOutput whose MapData sets only the sorted stores and the user's LatLng, with
        // userLocationForRestaurantStatus marked Result.Success.
        parent.interactor.dispatchAction(MapAction.UpdateUserLocationForRestaurantAction(MapOutput(
                mapData = MapData(
                        storesWithDistance = value,
                        userLocationForRestaurant = LatLng(location.element.latitude, location.element.longitude)
                ),
                userLocationForRestaurantStatus = Result.Success
        )))
    }
}
