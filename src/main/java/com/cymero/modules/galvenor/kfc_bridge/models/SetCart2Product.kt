/*
 * One cart line for Gson: a count and a price, with nested product data.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class SetCart2Product(
    @SerializedName("count") val count: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("product") val product: SetCart2ProductData,
)
