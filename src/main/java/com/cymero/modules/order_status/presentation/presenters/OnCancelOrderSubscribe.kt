package com.cymero.modules.order_status.presentation.presenters

import io.reactivex.disposables.Disposable

/**
 * Shows the loading state once the cancel request is subscribed.
 */
internal class OnCancelOrderSubscribe(
    private val presenter: OrderStatusPresenter
) : Function1<Disposable, Unit> {

    /**
     * Runs on subscription, before the request completes, so loading appears even if it later
     * fails.
     */
    override fun invoke(p1: Disposable) {
        presenter.viewState.showDataLoading()
    }
}
