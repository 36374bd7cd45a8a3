/*
 * Inserts ModifierEntity rows into modifier_entity through Room's insertion adapter. createQuery
 * names seven columns, and bind fills the matching 1-based placeholders. It binds NULL when title,
 * group type or item id is absent.
 */
package com.cymero.data.room.cart

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity

internal class ModifierInsertionAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<ModifierEntity>(database) {
    override fun createQuery(): String {
        // INSERT OR REPLACE replaces any existing row with a conflicting key rather than aborting
        // the insert.
        return "INSERT OR REPLACE INTO `modifier_entity` (`title`,`group_type`,`modifier_id`,`price`,`quantity`,`cart_item_id`,`product_id`) VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: ModifierEntity) {
        if (entity.title == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.title)
        }
        if (entity.groupType == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.groupType)
        }
        statement.bindLong(3, entity.modifierId.toLong())
        statement.bindLong(4, entity.price.toLong())
        statement.bindLong(5, entity.quantity.toLong())
        // The entity's itemId is stored in cart_item_id. A null itemId leaves that column NULL.
        if (entity.itemId == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.itemId)
        }
        statement.bindLong(7, entity.productId.toLong())
    }
}
