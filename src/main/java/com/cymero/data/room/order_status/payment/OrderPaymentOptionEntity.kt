package com.cymero.data.room.order_status.payment

import androidx.room.Entity

/**
 * Each payment method holds a single option row per checkout.
 */
@Entity(tableName = "checkout_payment_options",
        primaryKeys = ["method_id", "checkout_id"])
class OrderPaymentOptionEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OrderPaymentOptionEntity
    }

    // Instances carry no hashable state.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "OrderPaymentOptionEntity(methodId=null, optionName=null, optionValue=null, checkoutId=null)"

    companion object
}
