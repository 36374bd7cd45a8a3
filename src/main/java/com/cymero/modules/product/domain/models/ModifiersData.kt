/*
 * Carries a price and a count together as one immutable value with value equality.
 */
package com.cymero.modules.product.domain.models

data class ModifiersData(
    val price: Int,
    val count: Int
)
