/*
 * Gson-mapped pair of main and secondary text parts; either may be null.
 */
package com.cymero.data.dto.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryStreetsStructuredDto(
    @SerializedName("mainText")
    val mainText: String?,
    @SerializedName("secondaryText")
    val secondaryText: String?
)
