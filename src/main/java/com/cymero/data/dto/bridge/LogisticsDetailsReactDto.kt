/*
 * Reads the flatNumber, floor, entrance and intercom JSON keys into delivery-prefixed string
 * properties, each null when absent.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class LogisticsDetailsReactDto(
    @SerializedName("flatNumber")
    val deliveryFlat: String?,
    @SerializedName("floor")
    val deliveryFloor: String?,
    @SerializedName("entrance")
    val deliveryEntrance: String?,
    @SerializedName("intercom")
    val deliveryIntercom: String?
)
