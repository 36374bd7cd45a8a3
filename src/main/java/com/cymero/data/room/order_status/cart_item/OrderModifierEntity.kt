package com.cymero.data.room.order_status.cart_item

import androidx.room.Entity

/**
 * A modifier row is identified by its modifier, checkout and cart ids together.
 */
@Entity(tableName = "checkout_modifier",
        primaryKeys = ["modifier_id", "checkout_id", "cart_id"])
class OrderModifierEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OrderModifierEntity
    }

    // Instances carry no hashable state.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "OrderModifierEntity(title=null, groupType=null, checkoutId=null, modifierId=0, quantity=0, price=0, cartId=null)"

    companion object
}
