/*
 * Room row and Gson model that pairs a delivery cost with a minimum order amount for one cart.
 */
package com.cymero.data.room.checkout.delivery_ladder

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The composite key allows many rows per cart but one cost per threshold: ("c1", 500) and ("c1",
 * 1000) coexist, while a second ("c1", 500) conflicts.
 */
@Entity(
    tableName = DeliveryLadderEntity.TABLE_NAME,
    primaryKeys = [DeliveryLadderEntity.COLUMN_CART_ID, DeliveryLadderEntity.COLUMN_MIN_ORDER_AMOUNT]
)
data class DeliveryLadderEntity(

    @SerializedName("cart_id")
    @ColumnInfo(name = COLUMN_CART_ID)
    var cartId: String,

    @SerializedName("cost")
    @ColumnInfo(name = COLUMN_COST)
    var cost: Int,

    @SerializedName("min_order_amount")
    @ColumnInfo(name = COLUMN_MIN_ORDER_AMOUNT)
    var minOrderAmount: Int

) {

    companion object {
        const val TABLE_NAME = "delivery_ladder"
        const val COLUMN_CART_ID = "cart_id"
        const val COLUMN_COST = "cost"
        const val COLUMN_MIN_ORDER_AMOUNT = "min_order_amount"
    }
}
