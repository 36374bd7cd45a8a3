/*
 * Wraps a single product id as one entry of a menu stop list.
 */
package com.cymero.modules.menu.domain.models

data class MenuStopListItem(
    val productId: Int
)
