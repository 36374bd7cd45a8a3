/*
 * Bundles a store lookup Result, whose success may still hold null, with optional city features.
 */
package com.cymero.modules.product.domain.models

import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.checkout.domain.models.cities.CityFeatures

data class StoreWithCityFeatures(
    val storeResult: Result<StoreModel?>,
    val cityFeatures: CityFeatures?
)
