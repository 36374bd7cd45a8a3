/*
 * An Rx Action on the unavailable-dishes presenter's view. Kind 0 only hides the button's loading
 * state. Any other kind closes the dialog, passing false, and logs that clearing succeeded.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import io.reactivex.functions.Action

class UnavailableDishesAction(val presenter: UnavailableDishesPresenter, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.viewState.hideButtonLoading()
            }
            else -> {
                presenter.viewState.closeDialog(false)
                logWarning("UnavailableDishesPresenter", "clear unavailable dishes status: success")
            }
        }
    }
}
