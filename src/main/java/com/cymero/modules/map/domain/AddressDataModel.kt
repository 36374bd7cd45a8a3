/*
 * Holds one delivery address with its coordinates, cost, apartment details, city id, status and
 * redirect data. Every field has an empty or zero default, so a blank instance can be built.
 */
package com.cymero.modules.map.domain

import com.cymero.model.map.address.DetailedAddressStatus
import com.cymero.services.location.LatLng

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
    val addressStatus: DetailedAddressStatus = DetailedAddressStatus(false, false, false, false),
    val inactiveCode: String = "",

    val deliveryRedirectModel: DeliveryRedirectModel = DeliveryRedirectModel(),
    val id: String = ""
) {
    val fullAddress: String
        get() {
            // Falls back step by step: a blank street returns addressString, and a blank house
            // returns the street alone. Otherwise the two are joined, so street "Main" and house
            // "5" give "Main, 5". Whitespace-only text counts as blank.
            val street = streetString.takeIf { it.isNotBlank() } ?: return addressString
            houseString.takeIf { it.isNotBlank() } ?: return street
            return "$streetString, $houseString"
        }
}
