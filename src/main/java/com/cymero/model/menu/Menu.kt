/*
 * Holds one store's categories, its stop-list entries keyed by Long id, and an update result.
 */
package com.cymero.model.menu

import com.cymero.model.menu.update.MenuUpdateResult

data class Menu(val storeId: String,
                val categoryList: List<MenuCategory>,
                val stopListMap: Map<Long, MenuStopListItem>,
            val menuUpdateResult: MenuUpdateResult)
