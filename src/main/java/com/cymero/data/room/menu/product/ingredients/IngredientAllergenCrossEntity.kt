/*
 * Room join row linking an ingredient to an allergen and tagged with the menu hash it came from.
 * The composite key lets each ingredient-allergen pair appear only once.
 */
package com.cymero.data.room.menu.product.ingredients

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * ingredient_id leads the composite key, so lookups by ingredient already use the key. The extra
 * allergen_id index lets lookups by allergen avoid a full table scan.
 */
@Entity(
    tableName = IngredientAllergenCrossEntity.TABLE_NAME,
    primaryKeys = [
        IngredientAllergenCrossEntity.COLUMN_INGREDIENT_ID,
        IngredientAllergenCrossEntity.COLUMN_ALLERGEN_ID
    ],
    indices = [Index(value = [IngredientAllergenCrossEntity.COLUMN_ALLERGEN_ID])]
)
data class IngredientAllergenCrossEntity(
    @ColumnInfo(name = COLUMN_INGREDIENT_ID)
    var ingredientId: String,
    @ColumnInfo(name = COLUMN_ALLERGEN_ID)
    var allergenId: String,
    @ColumnInfo(name = COLUMN_MENU_HASH)
    var menuHash: String
) {
    companion object {

        const val TABLE_NAME: String = "ingredient_allergen_cross"

        const val COLUMN_INGREDIENT_ID: String = "ingredient_id"
        const val COLUMN_ALLERGEN_ID: String = "allergen_id"
        /**
         * menu_hash is not part of the key, so one pair cannot be stored under two hashes.
         */
        const val COLUMN_MENU_HASH: String = "menu_hash"
    }
}
