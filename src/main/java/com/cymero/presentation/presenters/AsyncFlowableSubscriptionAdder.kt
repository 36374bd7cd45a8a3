/*
 * Wraps each Flowable Subscription in a SubscriptionDisposable and adds it to the presenter's
 * disposables, so onDestroy cancels it.
 */
package com.cymero.presentation.presenters

import org.reactivestreams.Subscription

internal class AsyncFlowableSubscriptionAdder(presenter: BasePresenter<*>) : Function1<Subscription, Unit> {
    private val presenter: BasePresenter<*>

    init {
        this.presenter = presenter
    }

    override fun invoke(it: Subscription) {
        presenter.disposables.add(SubscriptionDisposable(it))
    }
}
