/*
 * Pairs a dish's image source with its title.
 */
package com.cymero.modules.product.presentation.ui.simple_product.models

data class DishHeaderModel(
    val imageSrc: String,
    val dishTitle: String
)
