/*
 * Immutable map city state: its model, coordinates and store, plus flags for showing it and for
 * whether the user chose it.
 */
package com.cymero.domain.interactors.map

import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.domain.models.checkout.stores.StoreModel

data class MapCity(
    val cityData: CityModel? = null,
    val cityLatLng: LatLng? = null,
    val cityStore: StoreModel? = null,
    val needShowCity: Boolean = false,
    val isCitySelectedByUser: Boolean = false
)
