package com.cymero.data.room.order_status.shown_orders

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Holds only a checkout id and marks that order as already shown.
 */
@Entity(tableName = "shown_order")
data class ShownOrderEntity(
    @ColumnInfo
    val checkoutId: String
) {
    companion object
}
