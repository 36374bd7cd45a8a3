/*
 * Holds one store's menu as loaded, with categories, product variants and stop-list entries in
 * maps and products in a flat list.
 */
package com.cymero.model.menu.raw

import com.cymero.model.menu.MenuCategory
import com.cymero.model.menu.MenuStopListItem
import com.cymero.model.menu.Product

data class RawMenuData(
    val storeId: String,
    val categoriesMap: Map<Int, MenuCategory>,
    val productsList: List<Product>,
    val rawProductVariantsMap: Map<Int, RawProductVariants>,
    val stopListMap: Map<Long, MenuStopListItem>
)
