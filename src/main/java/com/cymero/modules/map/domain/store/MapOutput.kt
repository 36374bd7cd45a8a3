/*
 * Holds the whole map screen state as one immutable value: the MapData snapshot, one Result status
 * for each asynchronous operation, two change flags and the states of both bottom sheets. The
 * computed properties rebuild view-ready objects from mapData on every read, so consumers get
 * derived props without storing them next to the source data.
 */
package com.cymero.modules.map.domain.store

import com.cymero.model.Result
import com.cymero.model.map.DeliveryTypeData
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.map.MapDeliveryAddressModel
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.SetAddressStatusUIProps

/**
 * The defaults describe an idle screen. Every status is Completed, both flags are false and no
 * sheet state is set, so a new instance needs no arguments.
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
    /**
     * A new object is built on each read. A null store list becomes an empty list, so
     * StoresUIProps.stores is never null.
     */
    val storesProps: StoresUIProps get() = StoresUIProps(mapData.stores ?: listOf(), mapData.filterFeatureType,
        mapData.storesWithDistance, mapData.userLocation, mapData.userLocationAccuracy, mapData.selectedStore,
        mapData.selectedStoreDetailsShown, mapData.isUpdateStoresErrorActive, mapData.isUpdateCitiesErrorActive)
    /**
     * This is null when no delivery type is set. Otherwise, a missing viewed flag counts as false.
     */
    val deliveryTypeData: DeliveryTypeData?
        get() = mapData.deliveryTypeEnum?.let { DeliveryTypeData(it, mapData.isDeliveryWasViewed ?: false) }
    val deliveryAddress: MapDeliveryAddressModel?
        get() = mapData.deliveryAddress?.let { MapDeliveryAddressModel(it, mapData.addressUpdateByGeocode) }
    val userLocationProps: UserLocationUIProps get() = UserLocationUIProps(mapData.userLocation,
        mapData.userLocationAccuracy, mapData.nearestStoreBox, mapData.needGeolocation, userLocationStatus)
    val setAddressStatusProps: SetAddressStatusUIProps get() = SetAddressStatusUIProps(setAddressStatus, addressPredictionsStatus)
    /**
     * Cities have no stored Result. Only the error flag in mapData decides the value: a true flag
     * gives an Error, and a false flag gives Completed.
     */
    val citiesResult: Result get() = if (mapData.isUpdateCitiesErrorActive) Result.Error(null, null) else Result.Completed
    /**
     * This is true only while setting a store or loading stores. Loading in any other status does
     * not count.
     */
    val isLoading: Boolean get() = setStoreStatus == Result.Loading || storesStatus == Result.Loading
    /**
     * The address in this pair may be null even when the validation flag is true.
     */
    val addressValidation: Pair<Boolean, AddressModel?> get() = Pair(mapData.needValidateAddress, mapData.deliveryAddress)
}
