/*
 * Writes PaymentMethodOptionsEntity rows into payment_method_options_entity with INSERT OR
 * REPLACE; each row is tied back to its method by method_id.
 */
package com.cymero.data.room.cart.payment

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class PaymentMethodOptionsInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<PaymentMethodOptionsEntity>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `payment_method_options_entity` (`method_id`,`option_name`,`option_value`) VALUES (?,?,?)"
    }

    /**
     * Positions follow the column list: method_id at 1, option_name at 2, option_value at 3. A
     * null value binds SQL NULL instead of a string.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: PaymentMethodOptionsEntity) {
        if (entity.methodId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.methodId)
        }
        if (entity.optionName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.optionName)
        }
        if (entity.optionValue == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.optionValue)
        }
    }
}
