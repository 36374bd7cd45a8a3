/*
 * A single-method callback, onCartAction, with no arguments or result.
 */
package com.cymero.modules.cart.presentation.ui.fragments

interface CartFragmentCallback {
  fun onCartAction()
}
