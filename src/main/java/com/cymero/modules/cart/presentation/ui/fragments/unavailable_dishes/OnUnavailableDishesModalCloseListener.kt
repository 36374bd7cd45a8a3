/*
 * The unavailable-dishes modal calls this when its dialog is cancelled.
 */
package com.cymero.modules.cart.presentation.ui.fragments.unavailable_dishes

fun interface OnUnavailableDishesModalCloseListener {
    fun onModalClosed()
}
