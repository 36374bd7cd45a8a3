/*
 * Bundles an address with its house and street parts, delivery cost, city id, LatLng coordinates,
 * status flags and redirect links.
 */
package com.cymero.modules.map.domain.models.addresses

import com.google.android.gms.maps.model.LatLng

data class DetailedAddressModel(
    val address: String,
    val houseNumber: String,
    val street: String,
    val deliveryCost: Int,
    val kfcCityId: String,
    val latLng: LatLng,
    val addressStatus: DetailedAddressStatus,
    val deliveryRedirect:DeliveryRedirectModel=DeliveryRedirectModel()
)
