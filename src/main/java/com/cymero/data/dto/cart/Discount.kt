/*
 * Holds one discount as Gson reads it, with two text maps and a list of DiscountCondition entries
 * parsed from nested JSON.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * A missing description, feedDescription or conditions key yields null, not an empty map or list.
 */
data class Discount (
    @SerializedName("active") val active: Boolean?,
    @SerializedName("discountAmount") val discountAmount: Int?,
    @SerializedName("discountId") val discountId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: Map<String, String>?,
    @SerializedName("feedDescription") val feedDescription: Map<String, String>?,
    @SerializedName("conditions") val conditions: List<DiscountCondition>?
)
