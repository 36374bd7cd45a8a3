/*
 * Two nullable string identifiers read from JSON; missing keys leave null.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("kfcCityId") val kfcCityId: String?
)
