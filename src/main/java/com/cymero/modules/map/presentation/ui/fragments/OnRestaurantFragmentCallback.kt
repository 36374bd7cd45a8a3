package com.cymero.modules.map.presentation.ui.fragments

/**
 * Implemented by the host to hear when a restaurant is selected or the list is closed, and its
 * height.
 */
interface OnRestaurantFragmentCallback {
    fun onRestaurantSelected()
    fun onRestaurantHeightChanged(height: Int)
    fun onRestaurantListClosed()
    fun onRestaurantCloseClicked()
    fun onRestaurantExpandClicked()
    /** The restaurant card is being dragged (the old click listener's drag action); nothing to do by default. */
    fun onRestaurantDragged() {}
}
