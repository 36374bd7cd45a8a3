/*
 * Gson maps a store's "storeId" and "address" JSON keys into nullable strings.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class StoreDto(
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("address") val address: String?
)
