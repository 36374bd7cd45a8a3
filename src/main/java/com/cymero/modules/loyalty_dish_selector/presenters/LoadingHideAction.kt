package com.cymero.modules.loyalty_dish_selector.presenters

import io.reactivex.functions.Action

/** Action that hides the loading indicator */
class LoadingHideAction(val presenter: LoyaltyDishSelectorPresenter) : Action {

    override fun run() {
        // Always hides the loader; called from a finishing step, so it runs after either success
        // or error.
        presenter.viewState.showLoading(false)
    }
}
