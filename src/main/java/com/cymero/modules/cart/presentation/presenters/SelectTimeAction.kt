/*
 * An Rx Action whose kind picks how the select-time presenter's view reacts. Kind 0 logs the saved
 * interval and notifies the view, kind 1 hides loading and then logs the update, and any other
 * kind only hides loading.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import io.reactivex.functions.Action

class SelectTimeAction(val presenter: SelectTimePresenter, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            // Kind 0 leaves the loading indicator as it is.
            0 -> {
                logWarning("SelectTimePresenter", "Success to save selected interval")
                presenter.viewState.onIntervalSaved()
            }
            1 -> {
                presenter.viewState.hideLoading()
                logWarning("SelectTimePresenter", "Success to update intervals")
            }
            else -> {
                presenter.viewState.hideLoading()
            }
        }
    }
}
