/*
 * Declares the close-click callback that a host implements for its checkout child.
 */
package com.cymero.modules.checkout.presentation.ui.fragments

interface CheckoutFragmentCallback {
    fun onCloseButtonClicked()
}
