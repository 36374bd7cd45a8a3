/*
 * Wraps each received Subscription in SubscriptionDisposable and adds it to the view model's
 * disposables, so clearing cancels it.
 */
package com.cymero.presentation.view_model

import org.reactivestreams.Subscription

private class FlowableSubscriptionConsumer(val model: BaseViewModel) : (Subscription) -> Unit {
    override fun invoke(t: Subscription) {
        model.disposables.add(SubscriptionDisposable(t))
    }
}
