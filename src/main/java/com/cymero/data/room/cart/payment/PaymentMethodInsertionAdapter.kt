/*
 * Writes PaymentMethodEntity rows into payment_method_entity with INSERT OR REPLACE. The parent_id
 * column holds the payment id that the method fetcher later uses to attach each method to its
 * payment.
 */
package com.cymero.data.room.cart.payment

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class PaymentMethodInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<PaymentMethodEntity>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `payment_method_entity` (`parent_id`,`provider_id`,`provider_name`,`method_id`,`method_type`,`method_name`) VALUES (?,?,?,?,?,?)"
    }

    /**
     * Positions follow the column list: parent_id at 1, converted from Int to Long for bindLong,
     * then provider_id, provider_name, method_id, method_type and method_name at 2 to 6, each
     * binding NULL when the value is null.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: PaymentMethodEntity) {
        statement.bindLong(1, entity.parentId.toLong())
        if (entity.providerId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.providerId)
        }
        if (entity.providerName == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.providerName)
        }
        if (entity.methodId == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.methodId)
        }
        if (entity.methodType == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.methodType)
        }
        if (entity.methodName == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.methodName)
        }
    }
}
