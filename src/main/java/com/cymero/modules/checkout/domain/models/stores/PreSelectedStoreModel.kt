/*
 * Pairs a StoreModel with a Float map zoom value as one immutable record.
 */
package com.cymero.modules.checkout.domain.models.stores

import com.cymero.model.cart.stores.StoreModel

data class PreSelectedStoreModel(
    val storeModel: StoreModel,
    val mapZoom: Float
)
