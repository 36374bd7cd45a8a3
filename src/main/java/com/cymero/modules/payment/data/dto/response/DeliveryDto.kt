/*
 * Delivery details read by Gson: a type string and an integer delivery cost.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class DeliveryDto(
    @SerializedName("type") val type: String?,
    @SerializedName("deliveryCost") val deliveryCost: Int?
)
