/*
 * Binds a customer JSON object through Gson, each key pinned by SerializedName so renaming a
 * property keeps the binding.
 */
package com.cymero.modules.order_status.data.dto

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
