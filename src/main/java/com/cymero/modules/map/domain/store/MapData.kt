/*
 * Holds the whole map screen state as one immutable value; changing it means building a new
 * instance, for example with copy. Most fields are nullable, with null meaning not yet known,
 * while flags default to false and accuracies default to zero.
 */
package com.cymero.modules.map.domain.store

import com.cymero.model.FeatureTypeEnum
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.StoreWithDistance
import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel
import com.cymero.services.location.LatLng
import com.yandex.mapkit.geometry.BoundingBox

data class MapData(
    val city: MapCity? = null,
    val deliveryTypeEnum: DeliveryTypeEnum? = null,
    val brandToDelivery: String? = null,
    val isDeliveryWasViewed: Boolean? = null,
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
    val needValidateAddress: Boolean = false,
    val enteredAddressInputData: AddressInputData = AddressInputData(),
    val enteredAddressValidationStatus: EnteredAddressValidationStatus = EnteredAddressValidationStatus(),
    val filterFeatureType: FeatureTypeEnum? = null,
    val isRedirectsEnabled: Boolean = false,
    val isMapMoved: Boolean = false,
    val storeSelected: Boolean = false,
) {
    /**
     * Alias of deliveryAddress; both read the same value.
     */
    val addressData: AddressModel? get() = deliveryAddress
}
