/*
 * Inserts DeliveryLadderEntity rows into delivery_ladder through Room's insertion adapter.
 * createQuery gives the SQL, and bind maps cart id, cost and minimum order amount to placeholders
 * 1 to 3.
 */
package com.cymero.data.room.cart

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity

internal class DeliveryLadderInsertionAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<DeliveryLadderEntity>(database) {
    override fun createQuery(): String {
        // INSERT OR REPLACE overwrites a row whose key matches an existing one instead of failing.
        return "INSERT OR REPLACE INTO `delivery_ladder` (`cart_id`,`cost`,`min_order_amount`) VALUES (?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: DeliveryLadderEntity) {
        if (entity.cartId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.cartId)
        }
        statement.bindLong(2, entity.cost.toLong())
        statement.bindLong(3, entity.minOrderAmount.toLong())
    }
}
