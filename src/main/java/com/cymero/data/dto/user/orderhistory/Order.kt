/*
 * Describes one order from the order-history response, where a list of these sits under the orders
 * key. Gson fills it and its nested Actions, Deadlines, Feedback, Line, StoreInfo and Delivery
 * objects. Every property is nullable, so an absent or null JSON key arrives as null and must be
 * checked before use.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Amounts, cartId and checkoutId are Int, so a fractional JSON number there makes Gson throw. Date
 * and time fields stay raw, unparsed strings.
 */
data class Order(
    @SerializedName("actions")
    val actions: List<Actions>?,
    @SerializedName("cartId")
    val cartId: Int?,
    @SerializedName("checkoutId")
    val checkoutId: Int?,
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("deadlines")
    val deadlines: Deadlines?,
    @SerializedName("deliveryAmount")
    val deliveryAmount: Int?,
    @SerializedName("deliveryAddress")
    val deliveryAddress: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("deliveryOrderNumber")
    val deliveryOrderNumber: String?,
    @SerializedName("deliveryType")
    val deliveryType: String?,
    @SerializedName("discountAmount")
    val discountAmount: Int?,
    @SerializedName("discountPercent")
    val discountPercent: Int?,
    @SerializedName("feedback")
    val feedback: Feedback?,
    @SerializedName("lines")
    val lines: List<Line>?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("pinCode")
    val pinCode: String?,
    @SerializedName("queueNumber")
    val queueNumber: String?,
    @SerializedName("resultAmount")
    val resultAmount: Int?,
    @SerializedName("sortOrder")
    val sortOrder: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("storeInfo")
    val storeInfo: StoreInfo?,
    @SerializedName("delivery")
    val delivery: Delivery?,
)
