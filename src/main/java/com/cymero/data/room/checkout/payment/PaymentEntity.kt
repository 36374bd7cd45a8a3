/*
 * Room row for one payment, keyed by its integer id, with a status and an error message.
 * PaymentMainEntity attaches the method rows whose parent_id equals this id.
 */
package com.cymero.data.room.checkout.payment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PaymentEntity.TABLE_NAME)
data class PaymentEntity(
        @PrimaryKey
        @ColumnInfo(name = COLUMN_ID)
        var id: Int,

        @ColumnInfo(name = COLUMN_STATUS)
        var status: String,

        @ColumnInfo(name = COLUMN_ERROR_MESSAGE)
        var errorMessage: String
) {
    companion object {
        const val TABLE_NAME = "payment_entity"

        const val COLUMN_ID = "id"
        const val COLUMN_STATUS = "status"
        const val COLUMN_ERROR_MESSAGE = "error_message"
    }
}
