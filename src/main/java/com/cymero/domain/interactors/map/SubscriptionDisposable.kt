package com.cymero.domain.interactors.map

import io.reactivex.disposables.Disposable
import io.reactivex.internal.subscriptions.SubscriptionHelper
import org.reactivestreams.Subscription

/**
 * Adapts a Reactive Streams Subscription so it can be held and disposed as a Disposable.
 */
internal class SubscriptionDisposable(private val subscription: Subscription) : Disposable {

    override fun isDisposed(): Boolean {
        // Counts as disposed only when the held subscription is the CANCELLED sentinel itself.
        return subscription === SubscriptionHelper.CANCELLED
    }

    override fun dispose() {
        subscription.cancel()
    }
}
