/*
 * Room row for one input field of a payment method; methodId links it to the chosen payment, so
 * several fields can belong to one method.
 */
package com.cymero.data.room.cart.chosen_payment

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "chosen_payment_fields_table")
data class ChosenPaymentFieldsEntity(
    @ColumnInfo(name = "methodId")
    val methodId: String,
    @ColumnInfo(name = "fieldType")
    val fieldType: String,
    @ColumnInfo(name = "fieldName")
    val fieldName: String,
    @ColumnInfo(name = "fieldId")
    val fieldId: String
) {
    companion object
}
