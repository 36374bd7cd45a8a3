/*
 * Callbacks for an address-input fragment: input clicks, closing, and measured height.
 */
package com.cymero.ui.fragments.checkout.map

interface OnEnterDeliveryAddressFragmentCallback {

    fun onAddressInputClicked()

    fun onAddressCloseClicked()

    fun onAddressInputHeightMeasured(enterDeliveryLayoutHeight: Int)

}
