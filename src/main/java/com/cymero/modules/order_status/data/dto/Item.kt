/*
 * Describes one order line as Gson parses it from JSON, nesting price, product and total objects
 * and a list of modifier DTOs alongside flat amounts, quantity and inactive flags.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.bridge.ModifierTypeReactDto

/**
 * Every field is nullable, so readers must allow for any missing amount, quantity, flag or nested
 * object; the integer amounts carry no unit in this class.
 */
data class Item(
    @SerializedName("discountAmount")
    val discountAmount: Int?,
    @SerializedName("inactive")
    val inactive: Boolean?,
    @SerializedName("inactiveCode")
    val inactiveCode: String?,
    @SerializedName("inactiveReason")
    val inactiveReason: String?,
    @SerializedName("itemId")
    val itemId: Int?,
    @SerializedName("modifiers")
    val modifiers: List<ModifierTypeReactDto>?,
    @SerializedName("originalAmount")
    val originalAmount: Int?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("product")
    val product: Product?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("total")
    val total: Total?,
    @SerializedName("uniqueId")
    val uniqueId: String?,
    @SerializedName("unitPrice")
    val unitPrice: Int?,
    @SerializedName("isDeletable")
    val isDeletable: Boolean?
)
