/*
 * Room row for one option of a payment method, linked by methodId and keyed by optionValue.
 */
package com.cymero.data.room.cart.payment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PaymentMethodOptionsEntity(
    @ColumnInfo val methodId: String,
    @ColumnInfo val optionName: String,
    @PrimaryKey @ColumnInfo val optionValue: String
)
