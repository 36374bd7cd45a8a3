/*
 * Category header row for the menu list, whose item id is its category id.
 */
package com.cymero.modules.menu.ui.models

data class CategoryUi(
    override val categoryId: Int,
    val categoryTitle: String
) : MenuRecyclerItem() {
    override val id: Int
        get() = categoryId

    override val recyclerItemType: MenuRecyclerItemType
        get() = MenuRecyclerItemType.CATEGORY
}
