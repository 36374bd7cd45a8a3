/*
 * Supplies the shared, reusable DELETE that deleteAllPayments runs to empty payment_entity; it has
 * no WHERE clause.
 */
package com.cymero.data.room.cart.payment

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class ClearPaymentsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {

    override fun createQuery(): String {
        return """
                DELETE
                FROM payment_entity
                """
    }
}
