/*
 * Gson-mapped value pairing a full address string with its optional structured split.
 */
package com.cymero.data.dto.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryStreetsValueDto(
    @SerializedName("address")
    val address: String?,
    @SerializedName("structured")
    val structured: DeliveryStreetsStructuredDto?
)
