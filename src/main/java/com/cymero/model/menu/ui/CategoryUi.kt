/*
 * A menu list header row whose item id is its category id, typed CATEGORY.
 */
package com.cymero.model.menu.ui

data class CategoryUi(
    override val categoryId: Int,
    val categoryTitle: String
) : MenuRecyclerItem() {

    override fun getItemId(): Int {
        return categoryId
    }

    override fun getItemType(): MenuRecyclerItemType {
        return MenuRecyclerItemType.CATEGORY
    }
}
