/*
 * Gson-mapped discount with an active flag, amount, id, title, conditions and two string maps.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("discountAmount")
    val discountAmount: Int?,
    @SerializedName("discountId")
    val discountId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: Map<String, String>?,
    @SerializedName("feedDescription")
    val feedDescription: Map<String, String>?,
    @SerializedName("conditions")
    val conditions: List<DiscountCondition>?
)
