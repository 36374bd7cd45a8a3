/*
 * Room row for one product ingredient; uniqueId, not id, is the value that allergen rows
 * reference.
 */
package com.cymero.data.room.menu.product.ingredients

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class IngredientEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val productId: Int,
    @ColumnInfo val titleTranslations: Map<String, String>,
    @ColumnInfo val uniqueId: String,
) {
    companion object
}
