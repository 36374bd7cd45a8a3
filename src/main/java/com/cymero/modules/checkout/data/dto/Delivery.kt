/*
 * Describes one delivery option for checkout as Gson reads it from JSON: store, cost, timing,
 * type, a nested Logistics object, and an inactive flag with its code and reason. Every field is
 * nullable, so an absent key leaves it null.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("customerComment")
    val customerComment: String?,
    @SerializedName("deliveryCost")
    val deliveryCost: Int?,
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("now")
    val now: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("logistics")
    val logistics: Logistics?,
    @SerializedName("inactive")
    val inactive: Boolean?,
    @SerializedName("inactiveCode")
    val inactiveCode: String?,
    @SerializedName("inactiveReason")
    val inactiveReason: String?
)
