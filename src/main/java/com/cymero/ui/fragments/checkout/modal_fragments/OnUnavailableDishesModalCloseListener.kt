/*
 * Lets a host react when the unavailable dishes dialog is closed.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

interface OnUnavailableDishesModalCloseListener {
    fun onUnavailableDishesDialogClosed(variantNotChosen: Boolean)
}
