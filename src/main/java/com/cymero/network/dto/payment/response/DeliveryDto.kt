/*
 * Gson maps the delivery type string and integer delivery cost into this holder.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class DeliveryDto(
    @SerializedName("type") val type: String?,
    @SerializedName("deliveryCost") val deliveryCost: Int?
)
