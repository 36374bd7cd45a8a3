/*
 * Links a variant id and title to further products, which can themselves carry variants.
 */
package com.cymero.modules.menu.domain.models

data class ProductVariants(
    val variantId: Int,
    val title: String,
    val otherProductsList: List<Product>
)
