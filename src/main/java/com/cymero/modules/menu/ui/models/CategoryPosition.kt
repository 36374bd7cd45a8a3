package com.cymero.modules.menu.ui.models

/**
 * position description
 *
 * @param categoryId id of current menu `type`
 * @param recyclerPosition position in recyclerView (all types)
 */
data class CategoryPosition(
    val categoryId: Int,
    val recyclerPosition: Int,
    val tabBarPosition: Int
)
