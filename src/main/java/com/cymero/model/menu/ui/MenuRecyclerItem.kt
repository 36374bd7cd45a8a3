package com.cymero.model.menu.ui

/**
 * Sealed, so a when over all menu row types needs no else branch.
 */
sealed class MenuRecyclerItem {

    abstract fun getItemId(): Int

    abstract val categoryId: Int

    abstract fun getItemType(): MenuRecyclerItemType

    enum class MenuRecyclerItemType(val id: Int) {
        CATEGORY(0),
        PRODUCT(1),
        BANNER(2)
    }
}
