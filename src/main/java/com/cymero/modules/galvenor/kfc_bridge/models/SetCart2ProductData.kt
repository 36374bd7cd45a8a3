/*
 * Nested product data for a cart line: its ids and a price.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class SetCart2ProductData(
    @SerializedName("ids") val ids: Ids,
    @SerializedName("price") val price: Int,
)
