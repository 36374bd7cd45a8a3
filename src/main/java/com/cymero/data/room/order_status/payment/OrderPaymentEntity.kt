/*
 * Payment provider and method fields that OrderStatusEntity embeds, so these five columns become
 * columns of the checkouts table rather than rows of their own.
 */
package com.cymero.data.room.order_status.payment

import androidx.room.Entity
import androidx.room.ColumnInfo

@Entity(tableName = "checkout_payment",
        primaryKeys = ["checkout_id", "method_id"])
data class OrderPaymentEntity(
    @ColumnInfo(name = "provider_id") val providerId: String,
    @ColumnInfo(name = "provider_name") val providerName: String,
    @ColumnInfo(name = "method_id") val methodId: String,
    @ColumnInfo(name = "method_type") val methodType: String,
    @ColumnInfo(name = "method_name") val methodName: String
) {
    companion object
}
