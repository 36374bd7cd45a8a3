/*
 * Room row for the chosen payment, holding provider and method identifiers, their names and two
 * account flags; methodId is the key ChosenPaymentMainEntity uses to attach field and option rows.
 */
package com.cymero.data.room.cart.chosen_payment

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "chosen_payment_table")
data class ChosenPaymentEntity(
    @ColumnInfo(name = "providerId")
    val providerId: String,
    @ColumnInfo(name = "providerName")
    val providerName: String,
    @ColumnInfo(name = "methodId")
    val methodId: String,
    @ColumnInfo(name = "methodType")
    val methodType: String,
    @ColumnInfo(name = "methodName")
    val methodName: String,
    @ColumnInfo(name = "checkAddToAccount")
    val checkAddToAccount: Boolean,
    @ColumnInfo(name = "isAddToAccount")
    val isAddToAccount: Boolean
) {
    companion object
}
