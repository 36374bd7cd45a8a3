package com.cymero.data.room.order_status.actions

import androidx.room.Entity

/**
 * Composite key: one row per checkout and action type, so a second action of the same type for one
 * checkout collides with the first.
 */
@Entity(
    tableName = "checkout_action",
    primaryKeys = ["checkout_id", "type"]
)
class OrderActionEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OrderActionEntity
    }

    // Instances carry no hashable state.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "OrderActionEntity(type=null, title=null, availableUntil=null, checkoutId=null)"

    companion object
}
