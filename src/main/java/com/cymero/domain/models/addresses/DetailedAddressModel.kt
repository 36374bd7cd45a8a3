/*
 * Describes one resolved delivery address: its full text, street and house parts, integer delivery
 * cost, city id, map coordinates and availability flags.
 */
package com.cymero.domain.models.addresses

import com.google.android.gms.maps.model.LatLng

data class DetailedAddressModel(
    val address: String,
    val houseNumber: String,
    val street: String,
    val deliveryCost: Int,
    val kfcCityId: String,
    val latLng: LatLng,
    val addressStatus: DetailedAddressStatus,
    val deliveryRedirect: DeliveryRedirectModel = DeliveryRedirectModel()
)
