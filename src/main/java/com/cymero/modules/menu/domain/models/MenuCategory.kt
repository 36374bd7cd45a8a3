/*
 * Holds a titled category id with its products and integer sort position.
 */
package com.cymero.modules.menu.domain.models

data class MenuCategory(
    val categoryId: Int,
    val title: String,
    val productList: List<Product>,
    val sortOrder: Int
)
