/*
 * The three states an IngredientModel can carry: remove, not remove and disable.
 */
package com.cymero.model.product.simple

enum class IngredientState {
    REMOVE,
    NOT_REMOVE,
    DISABLE,
}
