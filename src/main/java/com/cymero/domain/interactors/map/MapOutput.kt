/*
 * Holds one immutable snapshot of the map screen's output: map data, optional service data, a
 * Result for each operation, a cart price flag and the state of each of two sheets.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.service_data.ServiceData
import com.cymero.utils.Result
import com.cymero.utils.Result.Completed

/**
 * Every status defaults to Completed, both sheet states to null and cartPriceChanged to false, so
 * copy() can change one field and keep the others.
 */
data class MapOutput(
    val mapData: MapData = MapData(),
    val serviceData: ServiceData? = null,
    val storesStatus: Result = Completed,
    val userLocationStatus: Result = Completed,
    val userLocationForRestaurantStatus: Result = Completed,
    val deliveryAddressStatus: Result = Completed,
    val addressPredictionsStatus: Result = Completed,
    val setAddressStatus: Result = Completed,
    val cartPriceChanged: Boolean = false,
    val setStoreStatus: Result = Completed,
    val storesAndDeliverySheetState: StoresAndDeliverySheetState? = null,
    val restaurantSheetState: RestaurantSheetState? = null
)
