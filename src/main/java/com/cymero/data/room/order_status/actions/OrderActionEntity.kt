/*
 * Room row for the checkout_action table, keyed by checkout_id plus type, so each checkout holds
 * at most one action of a given type.
 */
package com.cymero.data.room.order_status.actions

import androidx.room.Entity
import androidx.room.ColumnInfo

@Entity(
    tableName = "checkout_action",
    primaryKeys = ["checkout_id", "type"]
)
data class OrderActionEntity(
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "available_until") val availableUntil: String,
    @ColumnInfo(name = "checkout_id") val checkoutId: String
) {
    companion object
}
