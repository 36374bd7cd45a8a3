/*
 * Callback a host implements to learn the modal closed and how.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.unavailable_dishes

interface OnUnavailableDishesModalCloseListener {
    fun onUnavailableDishesDialogClosed(variantNotChosen: Boolean)
}
