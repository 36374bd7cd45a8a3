/*
 * Holds a customer's ids, language and contact details from order status JSON, with every field
 * nullable.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("originId")
    val originId: Int?,
    @SerializedName("kfcId")
    val kfcId: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?
)
