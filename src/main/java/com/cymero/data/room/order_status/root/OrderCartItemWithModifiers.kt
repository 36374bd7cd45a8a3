package com.cymero.data.room.order_status.root

class OrderCartItemWithModifiers {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OrderCartItemWithModifiers
    }

    // Instances carry no hashable state.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "OrderCartItemWithModifiers(orderCartItemEntity=null, orderModifierEntityList=null)"
}
