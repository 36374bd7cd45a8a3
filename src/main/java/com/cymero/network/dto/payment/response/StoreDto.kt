/*
 * A store as Gson reads it, with nullable id and address strings.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class StoreDto(
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("address")
    val address: String?,
)
