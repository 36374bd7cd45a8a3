/*
 * Wraps a product with its selection state plus lists of modifiers to add and ingredients to
 * remove.
 */
package com.cymero.modules.recommendations.sets.presentation.model

import com.cymero.model.cart.ModifierModel
import com.cymero.model.product.simple.ProductFull

data class RecSetProduct(
    val recSetProductState: RecSetProductState,
    val modifiersToAdd: List<ModifierModel>,
    val ingredientsToRemove: List<ModifierModel>,
    val product: ProductFull
)
