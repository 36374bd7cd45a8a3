/*
 * Gathers what is known about one delivery address into an immutable value; every field has a
 * default, so an empty instance needs no arguments.
 */
package com.cymero.modules.map.domain.models.addresses

import com.google.android.gms.maps.model.LatLng

/**
 * Unknown data shows as empty strings, zero cost and LatLng(0.0, 0.0); that point is also a real
 * location, so the coordinates alone don't show whether they were set.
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
