/*
 * Ingredient entry with a numeric id, plain name and an IngredientState; the companion returns a
 * copy with only the state replaced.
 */
package com.cymero.model.product.simple

data class IngredientModel(
    val id: Long,
    val name: String,
    val state: IngredientState
) {
    companion object {
        fun withState(ingredientModel: IngredientModel, ingredientState: IngredientState): IngredientModel =
            IngredientModel(
                id = ingredientModel.id,
                name = ingredientModel.name,
                state = ingredientState
            )
    }
}
