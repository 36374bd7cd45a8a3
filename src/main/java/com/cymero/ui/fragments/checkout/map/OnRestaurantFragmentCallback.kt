/*
 * Callbacks for a restaurant fragment: measured height, close and expand clicks.
 */
package com.cymero.ui.fragments.checkout.map

interface OnRestaurantFragmentCallback {

    fun onRestaurantHeightMeasured(restaurantLayoutHeight: Int)

    fun onRestaurantCloseClicked()

    fun onRestaurantExpandClicked()

}
