/*
 * Room row for checkout_payment_options, keyed by method_id and checkout_id, so each checkout
 * keeps one option name and value per payment method.
 */
package com.cymero.data.room.order_status.payment

import androidx.room.Entity
import androidx.room.ColumnInfo

@Entity(tableName = "checkout_payment_options",
        primaryKeys = ["method_id", "checkout_id"])
data class OrderPaymentOptionEntity(
    @ColumnInfo(name = "method_id") val methodId: String,
    @ColumnInfo(name = "option_name") val optionName: String,
    @ColumnInfo(name = "option_value") val optionValue: String,
    @ColumnInfo(name = "checkout_id") val checkoutId: String
) {
    companion object
}
