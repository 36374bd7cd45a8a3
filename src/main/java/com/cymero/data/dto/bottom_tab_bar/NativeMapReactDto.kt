/*
 * Gson model for the NativeMap object; every field is nullable, so an absent JSON key leaves that
 * field null.
 */
package com.cymero.data.dto.bottom_tab_bar

import com.google.gson.annotations.SerializedName

data class NativeMapReactDto(
    @SerializedName("currencySymbol") val currencySymbol: String?,
    @SerializedName("selectedIndex") val selectedIndex: Int?,
    @SerializedName("totalPrice") val totalPrice: Int?,
    @SerializedName("itemCount") val itemCount: Int?
)
