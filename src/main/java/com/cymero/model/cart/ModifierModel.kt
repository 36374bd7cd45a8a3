/*
 * Immutable values for one modifier line; productId may be null.
 */
package com.cymero.model.cart

data class ModifierModel(
    val title: String,
    val modifierId: String,
    val price: Int,
    val quantity: Int,
    val groupType: String,
    val productId: Int?,
)
