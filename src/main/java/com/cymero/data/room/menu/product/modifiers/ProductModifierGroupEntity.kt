/*
 * Room row for one modifier group of a product, with its type, sort order and limits; upLimit is
 * nullable while downLimit is required.
 */
package com.cymero.data.room.menu.product.modifiers

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class ProductModifierGroupEntity(
    @ColumnInfo val productId: Int,
    @ColumnInfo val modifierGroupId: Long,
    @ColumnInfo val groupType: String,
    @ColumnInfo val titleTranslations: Map<String, String>,
    @ColumnInfo val sortOrder: Int,
    @ColumnInfo val upLimit: Int?,
    @ColumnInfo val downLimit: Int
) {
    companion object
}
