/*
 * Describes an order's delivery as read from order status JSON: time, store, cost, a nested
 * address and logistics, service type, and an inactive flag with its code and reason.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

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
