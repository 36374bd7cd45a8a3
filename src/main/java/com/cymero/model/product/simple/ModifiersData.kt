/*
 * Pairs an integer price with an integer count for modifiers.
 */
package com.cymero.model.product.simple

data class ModifiersData(
    val price: Int,
    val count: Int
)
