/*
 * Writes PaymentEntity rows into payment_entity with INSERT OR REPLACE, so inserting an id that
 * already exists replaces the stored row instead of failing.
 */
package com.cymero.data.room.cart.payment

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class PaymentEntityInsertionAdapter(
        database: RoomDatabase
) : EntityInsertionAdapter<PaymentEntity>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `payment_entity` (`id`,`status`,`error_message`) VALUES (?,?,?)"
    }

    /**
     * Positions are 1-based and match the column list: id at 1, widened to Long for bindLong,
     * status at 2, and error_message at 3.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: PaymentEntity) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.status == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.status)
        }
        if (entity.errorMessage == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.errorMessage)
        }
    }
}
