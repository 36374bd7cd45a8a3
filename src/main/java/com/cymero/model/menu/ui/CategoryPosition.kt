/*
 * Pairs a category id with its list position and its tab bar position.
 */
package com.cymero.model.menu.ui

data class CategoryPosition(
    val categoryId: Int,
    val recyclerPosition: Int,
    val tabBarPosition: Int
)
