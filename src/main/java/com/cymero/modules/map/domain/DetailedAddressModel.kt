/*
 * Bundles a resolved address with its house number, street, delivery cost, city id, coordinates,
 * status and redirect URLs.
 */
package com.cymero.modules.map.domain

import com.cymero.model.map.address.DetailedAddressStatus
import com.cymero.services.location.LatLng

data class DetailedAddressModel(
    val address: String,
    val houseNumber: String,
    val street: String,
    val deliveryCost: Int,
    val kfcCityId: String,
    val latLng: LatLng,
    val addressStatus: DetailedAddressStatus,
    val deliveryRedirect: DeliveryRedirectModel
)
