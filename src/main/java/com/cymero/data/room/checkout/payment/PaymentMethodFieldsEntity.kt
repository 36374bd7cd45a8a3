/*
 * Room row for one input field of a payment method, linked to it by method_id. The key is field_id
 * alone, so the same field id cannot appear under two methods; inserting it twice aborts the
 * insert.
 */
package com.cymero.data.room.checkout.payment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PaymentMethodFieldsEntity.TABLE_NAME)
data class PaymentMethodFieldsEntity(

        @ColumnInfo(name = COLUMN_METHOD_ID)
        var methodId: String,

        @ColumnInfo(name = COLUMN_FIELD_TYPE)
        var fieldType: String,

        @ColumnInfo(name = COLUMN_FIELD_NAME)
        var fieldName: String,

        @PrimaryKey
        @ColumnInfo(name = COLUMN_FIELD_ID)
        var fieldId: String

) {
    companion object {
        const val TABLE_NAME = "payment_method_field_entity"

        const val COLUMN_METHOD_ID = "method_id"
        const val COLUMN_FIELD_TYPE = "field_type"
        const val COLUMN_FIELD_NAME = "field_name"
        const val COLUMN_FIELD_ID = "field_id"
    }
}
