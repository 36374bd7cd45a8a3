/*
 * Fixed tab positions 0 to 3; each tabIndex currently equals its constant's ordinal.
 */
package com.cymero.navigation.domain.models

enum class BottomTabIndexEnum(val tabIndex: Int) {
    MENU_TAB_INDEX(0),
    PROMOTIONS_TAB_INDEX(1),
    MAP_TAB_INDEX(2),
    CART_TAB_INDEX(3)
}
