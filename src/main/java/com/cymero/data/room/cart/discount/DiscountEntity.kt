package com.cymero.data.room.cart.discount

import androidx.room.ColumnInfo

/**
 * The cart's discount, embedded in checkout_entity's row. The constructor follows the order in
 * which the DAO reads the columns.
 */
data class DiscountEntity(
    @ColumnInfo(name = "cartDiscountId")
    var cartDiscountId: Int,
    @ColumnInfo(name = "discountAmount")
    var discountAmount: Int,
    @ColumnInfo(name = "discountId")
    var discountId: String,
    @ColumnInfo(name = "discountTitle")
    var title: String,
    @ColumnInfo(name = "inactiveCode")
    var inactiveCode: String,
    @ColumnInfo(name = "promoCodeStatus")
    var promoCodeStatus: String,
    @ColumnInfo(name = "discountDescription")
    var description: String,
    @ColumnInfo(name = "discountFeedDescription")
    var feedDescription: String,
    @ColumnInfo(name = "promoCodeTitle")
    var promoCode: String,
    @ColumnInfo(name = "conditionString")
    var conditions: List<String>,
    @ColumnInfo(name = "isActive")
    var isActive: Boolean
)
