/*
 * A single callback, notified when the close button is clicked.
 */
package com.cymero.ui.fragments.checkout

interface CheckoutFragmentCallback {
  fun onCloseButtonClicked()
}
