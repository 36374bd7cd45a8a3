/*
 * Room row for checkout_modifier, holding one modifier attached to a cart item within a checkout.
 */
package com.cymero.data.room.order_status.cart_item

import androidx.room.Entity
import androidx.room.ColumnInfo

@Entity(tableName = "checkout_modifier",
        primaryKeys = ["modifier_id", "checkout_id", "cart_item_id"])
/**
 * cartId is stored as cart_item_id, the column that OrderCartItemWithModifiers matches against a
 * cart item's id.
 */
data class OrderModifierEntity(
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "group_type") val groupType: String,
    @ColumnInfo(name = "checkout_id") val checkoutId: String,
    @ColumnInfo(name = "modifier_id") val modifierId: Long,
    @ColumnInfo(name = "quantity") val quantity: Int,
    @ColumnInfo(name = "cart_item_id") val cartId: String
) {
    companion object
}
