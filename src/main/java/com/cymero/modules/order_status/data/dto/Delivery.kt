/*
 * Maps a delivery JSON object through Gson into nullable fields, nesting an address object and a
 * logistics object under it.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Cost is typed Int, so a fractional JSON number makes Gson fail on the object; Boolean flags stay
 * null when absent, distinct from false.
 */
data class Delivery(
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("deliveryCost")
    val deliveryCost: Int?,
    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddress?,
    @SerializedName("logistics")
    val logistics: Logistics?,
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("inactive")
    val inactive: Boolean?,
    @SerializedName("inactiveCode")
    val inactiveCode: String?,
    @SerializedName("inactiveReason")
    val inactiveReason: String?,
    @SerializedName("now")
    val now: Boolean?,
    @SerializedName("customerComment")
    val customerComment: String?
)
