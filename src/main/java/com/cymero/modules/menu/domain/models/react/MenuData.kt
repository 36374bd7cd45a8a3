/*
 * Holds one nullable string, rawMenuData, with no parsing or checks on its content.
 */
package com.cymero.modules.menu.domain.models.react

data class MenuData(
    val rawMenuData: String?
)
