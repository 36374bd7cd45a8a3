/*
 * Wraps one cart response: its creation time, a numeric status, the cart body and an error list.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills cartValue from the JSON key "value".
 */
data class CartResponseDto(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("value")
    val cartValue: CartValue?,
    @SerializedName("errors")
    val errors: List<Error>?
)
