/*
 * One-column table whose rows record checkout ids; the presence of a row is the whole record.
 */
package com.cymero.data.room.order_status.shown_orders

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shown_order")
data class ShownOrderEntity(
    @PrimaryKey
    @ColumnInfo(name = "checkout_id")
    val checkoutId: String
) {
    companion object
}
