/*
 * Opens the delivery type list through the presenter, as codes 9 and 16 of the click listener do.
 */
package com.cymero.modules.cart.presentation.ui.fragments

internal class PickupLayoutAction(private val fragment: CartFragmentMvp) : () -> Unit {
    override fun invoke() {
        fragment.presenter.openDeliveryTypeList()
    }
}
