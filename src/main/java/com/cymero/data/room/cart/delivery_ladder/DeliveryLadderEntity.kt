/*
 * Room row pairing a delivery cost with a minimum order amount, both Int, for the cart given by
 * cartId; nothing here limits how many rows one cart may have.
 */
package com.cymero.data.room.cart.delivery_ladder

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "delivery_ladder_table")
data class DeliveryLadderEntity(
    @ColumnInfo(name = "cartId")
    val cartId: String,
    @ColumnInfo(name = "cost")
    val cost: Int,
    @ColumnInfo(name = "minOrderAmount")
    val minOrderAmount: Int
) {
    companion object {
        const val DELIVERY_LADDER_ENTITY = "delivery_ladder"
        const val COLUMN_DELIVERY_LADDER_PARENT_ID = "cart_id"
    }
}
