/*
 * Receives the measured pickup height that the stores list reports to its parent.
 */
package com.cymero.ui.fragments.checkout.map

interface OnMapStoresListHeightListener {
    fun onPickupHeightMeasured(pickupLayoutHeight: Int)
}
