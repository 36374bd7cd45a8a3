/*
 * Immutable value holding one delivery address: its text parts, map coordinates, delivery cost,
 * entrance details, status and redirect data.
 */
package com.cymero.domain.models.addresses

import com.google.android.gms.maps.model.LatLng

/**
 * Every property has a default, so an instance can be built with no arguments and altered through
 * copy.
 */
data class AddressDataModel(
    val addressString: String = "",
    val streetString: String = "",
    val houseString: String = "",
    val latLng: LatLng = LatLng(0.0, 0.0),
    val deliveryCost: Int = 0,
    val flatString: String = "",
    val porchString: String = "",
    val floorString: String = "",
    val intercomString: String = "",
    val customerCommentString: String = "",
    val kfcCityId: String = "",
    val addressStatus: DetailedAddressStatus = DetailedAddressStatus(),
    val inactiveCode: String = "",
    val deliveryRedirectModel: DeliveryRedirectModel = DeliveryRedirectModel()
)
