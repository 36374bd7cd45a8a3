/*
 * Stores a payment method's extra options in Room as one row per name/value pair, which the
 * payment-method aggregate loads through its method id relation.
 */
package com.cymero.data.room.checkout.payment

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The two-column key allows at most one value per option name per method, so a second row with the
 * same pair conflicts on insert.
 */
@Entity(
    tableName = PaymentMethodOptionsEntity.TABLE_NAME,
    primaryKeys = [
        PaymentMethodOptionsEntity.COLUMN_METHOD_ID,
    PaymentMethodOptionsEntity.COLUMN_OPTION_NAME
    ])

/*
* Entity with additional options for payment method*/
data class PaymentMethodOptionsEntity(
    @NonNull
    @ColumnInfo(name = COLUMN_METHOD_ID)
    var methodId: String,

    @NonNull
    @ColumnInfo(name = COLUMN_OPTION_NAME)
    var optionName: String,

    @ColumnInfo(name = COLUMN_OPTION_VALUE)
    var optionValue: String
) {
    companion object {
        const val TABLE_NAME = "payment_method_options_entity"
        const val COLUMN_METHOD_ID = "method_id"
        const val COLUMN_OPTION_NAME = "option_name"
        const val COLUMN_OPTION_VALUE = "option_value"
    }
}
