/*
 * Groups one store's categories, stop-listed items keyed by Int, and last update outcome.
 */
package com.cymero.modules.menu.domain.models

data class Menu(
    val storeId: String,
    val categoryList: List<MenuCategory>,
    val stopListMap: Map<Int, MenuStopListItem>,
    val menuUpdateResult: MenuUpdateResult
)
