/*
 * Groups one store's menu pieces: categories, raw variants and stop-list entries, each in an
 * Int-keyed map, plus a product list.
 */
package com.cymero.modules.menu.domain.models.raw

import com.cymero.modules.menu.domain.models.MenuCategory
import com.cymero.modules.menu.domain.models.MenuStopListItem
import com.cymero.modules.menu.domain.models.Product

data class RawMenuData(
    val storeId: String,
    val categoriesMap: Map<Int, MenuCategory>,
    val productsList: List<Product>,
    val rawProductVariantsMap: Map<Int, RawProductVariants>,
    val stopListMap: Map<Int, MenuStopListItem>
)
