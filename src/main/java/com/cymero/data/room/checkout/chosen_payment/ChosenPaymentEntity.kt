/*
 * Room row describing the chosen payment: provider id and name plus method id, type and name, all
 * non-null strings. Column names are companion constants so queries and relations share them.
 */
package com.cymero.data.room.checkout.chosen_payment

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Method id is the sole primary key, so inserting a second row with the same method id under
 * REPLACE overwrites the first.
 */
@Entity(tableName = ChosenPaymentEntity.TABLE_NAME,
        primaryKeys = arrayOf(ChosenPaymentEntity.COLUMN_METHOD_ID))
data class ChosenPaymentEntity(
        @ColumnInfo(name = ChosenPaymentEntity.COLUMN_PROVIDER_ID)
        var providerId: String,
        @ColumnInfo(name = ChosenPaymentEntity.COLUMN_PROVIDER_NAME)
        var providerName: String,
        @ColumnInfo(name = ChosenPaymentEntity.COLUMN_METHOD_ID)
        var methodId: String,
        @ColumnInfo(name = ChosenPaymentEntity.COLUMN_METHOD_TYPE)
        var methodType: String,
        @ColumnInfo(name = ChosenPaymentEntity.COLUMN_METHOD_NAME)
        var methodName: String) {
        companion object {
                const val TABLE_NAME = "chosen_payment_entity"
                const val COLUMN_METHOD_ID = "method_id"
                const val COLUMN_PROVIDER_ID = "provider_id"
                const val COLUMN_PROVIDER_NAME = "provider_name"
                const val COLUMN_METHOD_TYPE = "method_type"
                const val COLUMN_METHOD_NAME = "method_name"
        }
}
