package com.cymero.modules.menu.ui

import com.cymero.modules.menu.presentation.presenters.MenuPresenter

/**
 * Handles the recycler close callback, which needs no action.
 */
internal class RecyclerCloseAction(private val receiver: MenuPresenter) : (() -> Unit) {
    override fun invoke() {
        // The presenter has no work to do for this callback.
    }
}
