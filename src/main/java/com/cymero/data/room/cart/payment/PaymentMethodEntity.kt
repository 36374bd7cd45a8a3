/*
 * Room table of payment methods, one row per method; methodId is the primary key, so each method
 * id is stored at most once.
 */
package com.cymero.data.room.cart.payment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PaymentMethodEntity(
    @ColumnInfo val parentId: Int,
    @ColumnInfo val providerId: String,
    @ColumnInfo val providerName: String,
    @PrimaryKey @ColumnInfo val methodId: String,
    @ColumnInfo val methodType: String,
    @ColumnInfo val methodName: String
)
