/*
 * Room row for one payment method offered under a payment, recording its provider, type and name.
 * PaymentMainEntity groups these rows by matching parent_id to the payment id.
 * PaymentMethodFieldsEntity rows point back to a method through their own method_id.
 */
package com.cymero.data.room.checkout.payment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is method_id, so a payment (parent_id) can have many method rows, one for each
 * method id.
 */
@Entity(tableName = PaymentMethodEntity.TABLE_NAME)
data class PaymentMethodEntity(
        @ColumnInfo(name = COLUMN_PARENT_ID)
        var parentId: Int,

        @ColumnInfo(name = COLUMN_PROVIDER_ID)
        var providerId: String,

        @ColumnInfo(name = COLUMN_PROVIDER_NAME)
        var providerName: String,

        @PrimaryKey
        @ColumnInfo(name = COLUMN_METHOD_ID)
        var methodId: String,

        @ColumnInfo(name = COLUMN_METHOD_TYPE)
        var methodType: String,

        @ColumnInfo(name = COLUMN_METHOD_NAME)
        var methodName: String
) {
    companion object {
        const val TABLE_NAME = "payment_method_entity"

        /**
         * Must equal a PaymentEntity id for this row to appear in that payment's method list; no
         * foreign key is declared, so Room does not enforce this.
         */
        const val COLUMN_PARENT_ID = "parent_id"
        const val COLUMN_PROVIDER_ID = "provider_id"
        const val COLUMN_PROVIDER_NAME = "provider_name"
        const val COLUMN_METHOD_ID = "method_id"
        const val COLUMN_METHOD_TYPE = "method_type"
        const val COLUMN_METHOD_NAME = "method_name"
    }
}
