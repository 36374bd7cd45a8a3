/*
 * Pairs an optional address with a nullable flag for whether geocoding updated it; a default
 * instance holds neither.
 */
package com.cymero.modules.map.presentation.presenters.root_map

import com.cymero.modules.map.domain.models.addresses.AddressModel

data class MapDeliveryAddressModel(
    val addressModel: AddressModel? = null,
    val addressUpdateByGeocode: Boolean? = null
)
