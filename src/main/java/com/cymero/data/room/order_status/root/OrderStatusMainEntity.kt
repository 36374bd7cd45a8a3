package com.cymero.data.room.order_status.root

class OrderStatusMainEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OrderStatusMainEntity
    }

    // Instances carry no hashable state.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "OrderStatusMainEntity(orderStatusEntity=null, orderActionEntityList=null, orderOrderPaymentOptionEntityList=null, cartItems=null)"
}
