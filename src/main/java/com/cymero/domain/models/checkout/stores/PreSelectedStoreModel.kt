/*
 * Pairs a StoreModel with a Float map zoom value, without Parcelable support.
 */
package com.cymero.domain.models.checkout.stores

data class PreSelectedStoreModel(
    val storeModel: StoreModel,
    val mapZoom: Float
)
