/*
 * Room row for one allergen, tied to an ingredient by matching ingredientUniqueId against its
 * uniqueId.
 */
package com.cymero.data.room.menu.product.ingredients

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class AllergenEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val titleTranslations: Map<String, String>,
    @ColumnInfo val ingredientUniqueId: String
) {
    companion object
}
