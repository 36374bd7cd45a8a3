/*
 * One size option: its product id, title and selection flag.
 */
package com.cymero.modules.product.presentation.ui.simple_product.models

data class SizeModel(
    val productId: Int,
    val title: String,
    val isSelected: Boolean
)
