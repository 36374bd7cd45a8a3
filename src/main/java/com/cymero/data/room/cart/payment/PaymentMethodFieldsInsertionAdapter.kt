/*
 * Writes PaymentMethodFieldsEntity rows into payment_method_field_entity with INSERT OR REPLACE,
 * so a row that conflicts with a stored key replaces it.
 */
package com.cymero.data.room.cart.payment

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class PaymentMethodFieldsInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<PaymentMethodFieldsEntity>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `payment_method_field_entity` (`method_id`,`field_type`,`field_name`,`field_id`) VALUES (?,?,?,?)"
    }

    /**
     * Bind positions are 1-based and follow the column list: method_id 1, field_type 2, field_name
     * 3, field_id 4. A null value binds SQL NULL at its position.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: PaymentMethodFieldsEntity) {
        if (entity.methodId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.methodId)
        }
        if (entity.fieldType == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.fieldType)
        }
        if (entity.fieldName == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.fieldName)
        }
        if (entity.fieldId == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.fieldId)
        }
    }
}
