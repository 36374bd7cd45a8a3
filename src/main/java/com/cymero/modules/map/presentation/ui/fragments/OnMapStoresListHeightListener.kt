/*
 * Tells the parent fragment the height it measured for the stores list.
 */
package com.cymero.modules.map.presentation.ui.fragments

interface OnMapStoresListHeightListener {
    fun onStoresListHeightChanged(height: Int)
}
