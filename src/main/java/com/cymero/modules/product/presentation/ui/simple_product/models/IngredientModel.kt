/*
 * Holds one ingredient's numeric id and name together with its IngredientState.
 */
package com.cymero.modules.product.presentation.ui.simple_product.models

import com.cymero.model.product.simple.IngredientState

data class IngredientModel(
    val id: Long,
    val name: String,
    val state: IngredientState
)
