/*
 * Pairs a Result of any value, success or failure, with optional city features.
 */
package com.cymero.model.product.simple

import com.cymero.model.cart.cities.CityFeatures

data class StoreWithCityFeatures(
    val storeResult: Result<Any>,
    val cityFeatures: CityFeatures?
)
