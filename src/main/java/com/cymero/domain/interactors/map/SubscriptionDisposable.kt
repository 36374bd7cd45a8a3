package com.cymero.domain.interactors.map

import io.reactivex.disposables.Disposable
import io.reactivex.internal.subscriptions.SubscriptionHelper
import org.reactivestreams.Subscription

/**
 * Adapts a Reactive Streams Subscription so it can be held and disposed as a Disposable.
 */
internal class SubscriptionDisposable(private val subscription: Subscription) : Disposable {

    @Volatile
    private var disposed = false

    override fun isDisposed(): Boolean {
        // Counts as disposed once dispose() has run, or when the held subscription is the CANCELLED sentinel itself.
        return disposed || subscription === SubscriptionHelper.CANCELLED
    }

    override fun dispose() {
        disposed = true
        subscription.cancel()
    }
}
