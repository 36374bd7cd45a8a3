/*
 * Base for menu list rows: each exposes an id, a row kind and its category id.
 */
package com.cymero.modules.menu.ui.models

abstract class MenuRecyclerItem {
    abstract val id: Int
    abstract val recyclerItemType: MenuRecyclerItemType
    abstract val categoryId: Int

    enum class MenuRecyclerItemType(val id: Int) {
        CATEGORY(0),
        PRODUCT(1)
    }
}
