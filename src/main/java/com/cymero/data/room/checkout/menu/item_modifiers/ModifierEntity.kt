package com.cymero.data.room.checkout.menu.item_modifiers

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Room table for a cart item's modifiers. Rows are keyed by modifier id, cart item and group type,
 * so the same modifier can have a row for each cart item that uses it.
 */
@Entity(
    tableName = ModifierEntity.TABLE_NAME,
    primaryKeys = [ModifierEntity.COLUMN_MODIFIER_ID, ModifierEntity.COLUMN_CART_ITEM_ID, ModifierEntity.COLUMN_GROUP_TYPE]
)
data class ModifierEntity (

    @ColumnInfo(name = COLUMN_TITLE)
    var title: String,

    @ColumnInfo(name = COLUMN_GROUP_TYPE)
    var groupType: String,

    @ColumnInfo(name = COLUMN_MODIFIER_ID)
    var modifierId: Long,

    @ColumnInfo(name = COLUMN_QUANTITY)
    var quantity: Int,

    @ColumnInfo(name = COLUMN_CART_ITEM_ID)
    var cart_item_id: String
) {
    /**
     * Column names are constants so that queries and relations can refer to them without retyping
     * the strings.
     */
    companion object {
        const val TABLE_NAME = "modifier_entity"

        const val COLUMN_GROUP_TYPE = "group_type"
        const val COLUMN_TITLE = "title"
        const val COLUMN_MODIFIER_ID = "modifier_id"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_CART_ITEM_ID = "cart_item_id"
    }
}
