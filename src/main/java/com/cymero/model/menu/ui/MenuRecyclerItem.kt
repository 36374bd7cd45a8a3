package com.cymero.model.menu.ui

/**
 * Open to the menu's banner row, which lives with the menu screen's models.
 */
abstract class MenuRecyclerItem {

    abstract fun getItemId(): Int

    abstract val categoryId: Int

    abstract fun getItemType(): MenuRecyclerItemType

    enum class MenuRecyclerItemType(val id: Int) {
        CATEGORY(0),
        PRODUCT(1),
        BANNER(2)
    }
}
