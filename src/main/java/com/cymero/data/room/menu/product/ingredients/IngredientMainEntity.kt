/*
 * Room query result pairing one ingredient with all allergens whose ingredientUniqueId equals its
 * uniqueId, empty if none.
 */
package com.cymero.data.room.menu.product.ingredients

import androidx.room.Embedded
import androidx.room.Relation

data class IngredientMainEntity(
    @Embedded val ingredientEntity: IngredientEntity,
    @Relation(parentColumn = "uniqueId", entityColumn = "ingredientUniqueId")
    val allergenEntityList: List<AllergenEntity>
)
