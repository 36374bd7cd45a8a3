/*
 * Holds customer details from the cart JSON: language, email, phone, and two identifiers, one an
 * integer and one a string.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("language")
    val language: String?,
    @SerializedName("originId")
    val originId: Int?,
    @SerializedName("kfcId")
    val kfcId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?
)
