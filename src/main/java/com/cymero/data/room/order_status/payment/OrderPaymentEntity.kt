package com.cymero.data.room.order_status.payment

import androidx.room.Entity

/**
 * One row per payment method within a checkout.
 */
@Entity(tableName = "checkout_payment",
        primaryKeys = ["checkout_id", "method_id"])
class OrderPaymentEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OrderPaymentEntity
    }

    // Instances carry no hashable state.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "OrderPaymentEntity(providerId=null, providerName=null, methodId=null, methodType=null, methodName=null)"

    companion object
}
