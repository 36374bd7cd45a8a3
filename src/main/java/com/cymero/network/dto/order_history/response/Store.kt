/*
 * Gson maps a pair of nullable store and city identifiers, each null when its key is missing.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("kfcCityId")
    val kfcCityId: String? = null
)
