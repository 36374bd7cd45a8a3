/*
 * Lists the moving and resting states of the restaurant sheet kept in MapOutput.
 */
package com.cymero.modules.map.domain.store

enum class RestaurantSheetState {
    DRAGGING,
    SETTLING,
    HALF_EXPANDED,
}
