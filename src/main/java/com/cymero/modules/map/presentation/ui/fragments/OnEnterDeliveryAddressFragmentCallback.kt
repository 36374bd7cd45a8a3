/*
 * Callbacks from the delivery address input: confirmation, height changes, close and click.
 */
package com.cymero.modules.map.presentation.ui.fragments

interface OnEnterDeliveryAddressFragmentCallback {
    fun onAddressConfirmed()
    fun onAddressHeightChanged(height: Int)
    fun onAddressInputClosed()
    fun onAddressInputClicked()
}
