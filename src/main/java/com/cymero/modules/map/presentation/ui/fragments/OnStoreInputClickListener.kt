/*
 * Called when a store in the stores list is tapped.
 */
package com.cymero.modules.map.presentation.ui.fragments

interface OnStoreInputClickListener {
    fun onStoreInputClicked()
}
