/*
 * Gson binds JSON keys app and cart to differently named properties, plus currentStoreId.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class NativeMapReactDto(
    @SerializedName("app")
    val appReactDto: AppReactDto?,

    @SerializedName("cart")
    val cartReactDto: CartReactDto?,

    @SerializedName("currentStoreId")
    val currentStoreId: String?,
)
