/*
 * A titled, numbered group of products with its own sort order.
 */
package com.cymero.model.menu

data class MenuCategory(
        val categoryId: Int,
        val title: String,
        val productList: List<Product>,
        val sortOrder: Int
)
