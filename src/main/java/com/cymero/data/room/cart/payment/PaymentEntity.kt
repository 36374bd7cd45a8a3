/*
 * Describes one payment_entity row, keyed by id, holding a status and error text; the adapter
 * replaces the row when an existing id is inserted again.
 */
package com.cymero.data.room.cart.payment

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "payment_entity", primaryKeys = ["id"])
data class PaymentEntity(
        @ColumnInfo(name = "id")
        val id: Int,
        @ColumnInfo(name = "status")
        val status: String,
        @ColumnInfo(name = "error_message")
        val errorMessage: String
) {
    companion object
}
