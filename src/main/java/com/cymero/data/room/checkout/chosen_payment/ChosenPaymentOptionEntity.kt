/*
 * Room row for one named option value of a payment method, joined to the chosen payment by method
 * id.
 */
package com.cymero.data.room.checkout.chosen_payment

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Method id plus option name form the key, so each method keeps one value per option name, while
 * option values may repeat.
 */
@Entity(tableName = ChosenPaymentOptionEntity.TABLE_NAME,
        primaryKeys = arrayOf(ChosenPaymentOptionEntity.COLUMN_METHOD_ID,
                ChosenPaymentOptionEntity.COLUMN_OPTION_NAME))
data class ChosenPaymentOptionEntity(
        @ColumnInfo(name = ChosenPaymentOptionEntity.COLUMN_METHOD_ID)
        var methodId: String,
        @ColumnInfo(name = ChosenPaymentOptionEntity.COLUMN_OPTION_NAME)
        var optionName: String,
        @ColumnInfo(name = ChosenPaymentOptionEntity.COLUMN_OPTION_VALUE)
        var optionValue: String) {
        companion object {
                const val TABLE_NAME = "chosen_payment_method_option_entity"
                const val COLUMN_METHOD_ID = "method_id"
                const val COLUMN_OPTION_NAME = "option_name"
                const val COLUMN_OPTION_VALUE = "option_value"
        }
}
