package com.cymero.modules.order_status.presentation.presenters

import com.cymero.model.user.KfcUser

/**
 * Hides the loading state after the user profile was reloaded.
 */
internal class OnCancelOrderSuccess(
    private val presenter: OrderStatusPresenter
) : Function1<KfcUser, Unit> {

    /**
     * The reloaded user is ignored; success only ends the loading state started on subscribe.
     */
    override fun invoke(p1: KfcUser) {
        presenter.viewState.hideDataLoading()
    }
}
