package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

//отображение блюда в корзине
data class Item(
    @SerializedName("discountAmount") val discountAmount: Int?,
    @SerializedName("inactive") val inactive: Boolean?,
    @SerializedName("inactiveCode") val inactiveCode: String?,
    @SerializedName("inactiveReason") val inactiveReason: String?,
    @SerializedName("itemId") val itemId: Int?,
    @SerializedName("modifiers") val modifiers: List<Modifiers?>?,
    @SerializedName("originalAmount") val originalAmount: Int?,
    @SerializedName("price") val price: Price?,
    @SerializedName("product") val product: Product?,
    @SerializedName("productId") val productId: Int?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("total") val total: Total?,
    @SerializedName("uniqueId") val uniqueId: String?,
    @SerializedName("unitPrice") val unitPrice: Int?,
    @SerializedName("isDeletable") val isDeletable: Boolean?
)
