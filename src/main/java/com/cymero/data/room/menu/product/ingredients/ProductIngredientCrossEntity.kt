/*
 * Room join row linking a product id to an ingredient id. The composite key admits each pair once,
 * and unlike the allergen cross row it carries no menu hash.
 */
package com.cymero.data.room.menu.product.ingredients

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The key covers lookups by product. The separate ingredient_id index serves lookups from an
 * ingredient to its products.
 */
@Entity(
    tableName = ProductIngredientCrossEntity.TABLE_NAME,
    primaryKeys = [
        ProductIngredientCrossEntity.COLUMN_PRODUCT_ID,
        ProductIngredientCrossEntity.COLUMN_INGREDIENT_ID
    ],
    indices = [Index(value = [ProductIngredientCrossEntity.COLUMN_INGREDIENT_ID])]
)
data class ProductIngredientCrossEntity(
    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    var productId: Int,
    @ColumnInfo(name = COLUMN_INGREDIENT_ID)
    var ingredientId: String
) {
    companion object {

        const val TABLE_NAME: String = "product_ingredient_cross"

        const val COLUMN_PRODUCT_ID: String = "product_id"
        const val COLUMN_INGREDIENT_ID: String = "ingredient_id"
    }
}
