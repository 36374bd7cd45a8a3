/*
 * Lets the stores list ask its parent to close it.
 */
package com.cymero.ui.fragments.checkout.map

interface OnStoreInputClickListener {
    fun onStoresListCloseClicked()
}
