/*
 * Gson fills this customer record from JSON by the keys in each SerializedName annotation, and any
 * absent key leaves its property null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Customer (
    @SerializedName("language") val language: String?,
    @SerializedName("originId") val originId: Int?,
    @SerializedName("kfcId") val kfcId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?
)
