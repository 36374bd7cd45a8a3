/*
 * Room table of the modifiers chosen for each cart line. Its foreign key ties cart_item_id to the
 * cart item's id column, so deleting a cart item row also deletes that line's modifier rows.
 */
package com.cymero.data.room.cart.menu.item_modifiers

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.cymero.data.room.cart.menu.CartItemEntity

/**
 * A modifier chosen for one cart line, stored in modifier_entity and keyed by modifier, line and
 * group type.
 */
@Entity(
    tableName = ModifierEntity.TABLE_NAME,
    primaryKeys = ["modifier_id", ModifierEntity.COLUMN_PARENT_ID, "group_type"],
    foreignKeys = [ForeignKey(
        entity = CartItemEntity::class,
        parentColumns = [CartItemEntity.COLUMN_CART_ITEM_ID],
        childColumns = [ModifierEntity.COLUMN_PARENT_ID],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * The key spans three columns, so one modifier id can sit on a cart line once for each group type.
 * A second row with the same three values breaks the key.
 */
data class ModifierEntity(
    @ColumnInfo(name = "title")
    var title: String,
    @ColumnInfo(name = "group_type")
    var groupType: String,
    @ColumnInfo(name = "modifier_id")
    var modifierId: Long,
    @ColumnInfo(name = "price", defaultValue = "0")
    var price: Int,
    @ColumnInfo(name = "quantity")
    var quantity: Int,
    @ColumnInfo(name = COLUMN_PARENT_ID)
    var itemId: String,
    @ColumnInfo(name = "product_id")
    var productId: Int
) {
    companion object {
        const val TABLE_NAME = "modifier_entity"
        const val COLUMN_PARENT_ID = "cart_item_id"
    }
}
