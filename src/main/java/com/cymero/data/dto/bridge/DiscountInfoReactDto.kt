/*
 * Describes one discount as Gson reads it from JSON. The conditions and rewards lists reuse the
 * same codes-list shape as payload.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class DiscountInfoReactDto(
    @SerializedName("discountId")
    val discountId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("payload")
    val payload: DiscountPayloadReactDto?,
    @SerializedName("conditions")
    val conditions: List<DiscountPayloadReactDto>?,
    @SerializedName("rewards")
    val rewards: List<DiscountPayloadReactDto>?,
    @SerializedName("exclusive")
    val exclusive: Boolean?,
    @SerializedName("active")
    val active: Boolean?,
)
