/*
 * Holds one order as Gson reads it from JSON, each property matched by its @SerializedName key,
 * with nested types for actions, deadlines, feedback, lines, store info and delivery. Every
 * property is nullable, so a key absent from the payload leaves that property null, and callers
 * must handle null before use.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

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
    val delivery: Delivery?
)
