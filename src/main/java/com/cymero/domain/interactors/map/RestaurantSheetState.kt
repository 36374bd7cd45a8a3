/*
 * Lists the restaurant sheet's three states; MapOutput holds one of them, or null.
 */
package com.cymero.domain.interactors.map

enum class RestaurantSheetState {
    DRAGGING, SETTLING, HALF_EXPANDED
}
