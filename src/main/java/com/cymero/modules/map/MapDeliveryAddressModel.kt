/*
 * Pairs an optional AddressModel with an optional Boolean flag; both default to null.
 */
package com.cymero.modules.map

import com.cymero.modules.map.domain.AddressModel

data class MapDeliveryAddressModel(val addressModel: AddressModel? = null, val addressUpdateByGeocode : Boolean?= null)
