package com.cymero.modules.map.domain.store

import com.cymero.model.Result
import com.cymero.model.service_data.ServiceData

/**
 * Every status defaults to Result.Completed and every sheet state to null, so a default
 * MapOutput() reports no work in progress and no sheet position.
 */
data class MapOutput(
    val mapData: MapData = MapData(),
    val serviceData: ServiceData? = null,
    val storesStatus: Result = Result.Completed,
    val userLocationStatus: Result = Result.Completed,
    val userLocationForRestaurantStatus: Result = Result.Completed,
    val deliveryAddressStatus: Result = Result.Completed,
    val addressPredictionsStatus: Result = Result.Completed,
    val setAddressStatus: Result = Result.Completed,
    val cartPriceChanged: Boolean = false,
    val brandChanged: Boolean = false,
    val setStoreStatus: Result = Result.Completed,
    val storesAndDeliverySheetState: StoresAndDeliverySheetState? = null,
    val restaurantSheetState: RestaurantSheetState? = null,
) {
    val data: MapData get() = mapData
    val city: MapCity? get() = mapData.city
    val storesResult: Result get() = storesStatus
    val addressInfoStatus: Result get() = deliveryAddressStatus
}
