/*
 * Room row for one modifier inside a product's modifier group, found by productId plus
 * modifierGroupId; each row also carries the group's type and limits.
 */
package com.cymero.data.room.menu.product.modifiers

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class ProductModifierEntity(
    @ColumnInfo val productId: Int,
    @ColumnInfo val modifierGroupId: Long,
    @ColumnInfo val modifierId: Long,
    @ColumnInfo val modifierProductId: Int?,
    @ColumnInfo val groupType: String,
    @ColumnInfo val titleTranslations: Map<String, String>,
    @ColumnInfo val image: String,
    @ColumnInfo val priceAmount: Int,
    @ColumnInfo val priceCurrency: String,
    @ColumnInfo val sortOrder: Int,
    @ColumnInfo val upLimit: Int?,
    @ColumnInfo val downLimit: Int
) {
    companion object
}
