/*
 * Room row for one input field of a payment method; methodId links it to its method, while fieldId
 * alone is the key.
 */
package com.cymero.data.room.cart.payment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PaymentMethodFieldsEntity(
    @ColumnInfo val methodId: String,
    @ColumnInfo val fieldType: String,
    @ColumnInfo val fieldName: String,
    @PrimaryKey @ColumnInfo val fieldId: String
)
