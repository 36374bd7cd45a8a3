/*
 * Room row holding one name and value option of a payment method, attached to the chosen payment
 * by a matching methodId.
 */
package com.cymero.data.room.cart.chosen_payment

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "chosen_payment_option_table")
data class ChosenPaymentOptionEntity(
    @ColumnInfo(name = "methodId")
    val methodId: String,
    @ColumnInfo(name = "optionName")
    val optionName: String,
    @ColumnInfo(name = "optionValue")
    val optionValue: String
) {
    companion object
}
