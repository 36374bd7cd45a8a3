/*
 * Immutable snapshot of map screen state: city, delivery type and address, address predictions,
 * stores with and without distances, the selected and nearest store, user locations with accuracy,
 * and error flags. Every field has a default, so an instance can be built empty and updated with
 * copy.
 */
package com.cymero.domain.interactors.map

import com.google.android.gms.maps.model.LatLng
import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.addresses.AddressPredictionModel
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.models.map.StoreWithDistance
import com.yandex.mapkit.geometry.BoundingBox

/**
 * Two location pairs are kept apart, userLocation with its accuracy and independentUserLocation
 * with its own, plus userLocationForRestaurant as a third point; both accuracies default to 0f.
 */
data class MapData(
    val city: MapCity? = null,
    val deliveryTypeEnum: DeliveryTypeEnum? = null,
    val deliveryAddress: AddressModel? = null,
    val addressUpdateByGeocode: Boolean? = null,
    val addressPredictions: List<AddressPredictionModel>? = null,
    val stores: List<StoreModel>? = null,
    val storesWithDistance: List<StoreWithDistance>? = null,
    val isUpdateStoresErrorActive: Boolean = false,
    val isUpdateCitiesErrorActive: Boolean = false,
    val selectedStore: StoreModel? = null,
    val selectedStoreDetailsShown: Boolean = false,
    val userLocation: LatLng? = null,
    val userLocationForRestaurant: LatLng? = null,
    val userLocationAccuracy: Float = 0f,
    val nearestStoreBox: BoundingBox? = null,
    val needGeolocation: Boolean = false,
    val nearestStore: StoreModel? = null,
    val independentUserLocation: LatLng? = null,
    val independentUserLocationAccuracy: Float = 0f,
    val country: String? = null,
    val selectedStoreChanged: Boolean = false,
)
