/*
 * Gson model of a delivery address: street, house, flat, entrance, floor, intercom and comment.
 * Every field is a nullable string, including floor and flat number, so any numeric use needs
 * parsing.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("street")
    val street: String?,
    @SerializedName("houseNumber")
    val houseNumber: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("entrance")
    val entrance: String?,
    @SerializedName("intercom")
    val intercom: String?,
    @SerializedName("flatNumber")
    val flatNumber: String?
)
