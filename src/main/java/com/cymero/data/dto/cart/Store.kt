/*
 * Gson fills the storeId and kfcCityId JSON keys here, and absent keys stay null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("kfcCityId")
    val kfcCityId: String?,
)
