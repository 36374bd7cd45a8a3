/*
 * Room row for one field of a payment method, linked to the chosen payment by method id and loaded
 * as a child list through ChosenPaymentMainEntity.
 */
package com.cymero.data.room.checkout.chosen_payment

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is method id plus field type, so a method holds at most one field of each type; field
 * name and id are not part of the key.
 */
@Entity(tableName = ChosenPaymentFieldsEntity.TABLE_NAME,
        primaryKeys = arrayOf(ChosenPaymentFieldsEntity.COLUMN_METHOD_ID,
                ChosenPaymentFieldsEntity.COLUMN_FIELD_TYPE))
data class ChosenPaymentFieldsEntity(
        @ColumnInfo(name = ChosenPaymentFieldsEntity.COLUMN_METHOD_ID)
        var methodId: String,
        @ColumnInfo(name = ChosenPaymentFieldsEntity.COLUMN_FIELD_TYPE)
        var fieldType: String,
        @ColumnInfo(name = ChosenPaymentFieldsEntity.COLUMN_FIELD_NAME)
        var fieldName: String,
        @ColumnInfo(name = ChosenPaymentFieldsEntity.COLUMN_FIELD_ID)
        var fieldId: String) {
        companion object {
                const val TABLE_NAME = "chosen_payment_method_field_entity"
                const val COLUMN_METHOD_ID = "method_id"
                const val COLUMN_FIELD_TYPE = "field_type"
                const val COLUMN_FIELD_NAME = "field_name"
                const val COLUMN_FIELD_ID = "field_id"
        }
}
