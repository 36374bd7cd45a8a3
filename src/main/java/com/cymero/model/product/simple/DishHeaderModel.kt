/*
 * Pairs a dish's image source with its display title.
 */
package com.cymero.model.product.simple

data class DishHeaderModel(
    val imageSrc: String,
    val dishTitle: String
)
