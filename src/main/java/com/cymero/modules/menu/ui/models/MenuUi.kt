/*
 * Holds one menu screen state: list rows, category tabs, a position map, and error display fields.
 */
package com.cymero.modules.menu.ui.models

import androidx.annotation.StringRes

class MenuUi(
    val menuRecyclerItemList: List<MenuRecyclerItem>,
    val menuTabItemList: List<CategoryUi>,
    val categoriesPositionMap: Map<Int, CategoryPosition>,
    @StringRes val menuErrorRes: Int?,
    val showErrorState: Boolean
)
