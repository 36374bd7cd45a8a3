/*
 * Holds a reusable Room statement that deletes every row from checkout_entity, since the DELETE
 * has no WHERE clause.
 */
package com.cymero.data.room.cart

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class ClearCheckoutStatement(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return """
                DELETE
                FROM checkout_entity
                """
    }
}
