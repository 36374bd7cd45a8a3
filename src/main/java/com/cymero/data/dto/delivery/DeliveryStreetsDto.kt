/*
 * Wraps the list of street predictions, which stays null when absent.
 */
package com.cymero.data.dto.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryStreetsDto(
    @SerializedName("predictions")
    val predictions: List<DeliveryStreetsValueDto>?
)
