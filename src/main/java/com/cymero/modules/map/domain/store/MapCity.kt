/*
 * Groups a map city with its coordinates, store and display flags; every field defaults to null or
 * false.
 */
package com.cymero.modules.map.domain.store

import com.cymero.model.cart.cities.CityModel
import com.cymero.model.cart.stores.StoreModel
import com.cymero.services.location.LatLng

data class MapCity(
    val cityData: CityModel? = null,
    val cityLatLng: LatLng? = null,
    val cityStore: StoreModel? = null,
    val needShowCity: Boolean = false,
    val isAutoDetected: Boolean = false,
) {
    /**
     * Alias of cityData, so reading either property gives the same value.
     */
    val cityModel: CityModel? get() = cityData
}
