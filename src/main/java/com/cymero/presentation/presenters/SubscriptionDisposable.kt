package com.cymero.presentation.presenters

import io.reactivex.disposables.Disposable
import io.reactivex.internal.subscriptions.SubscriptionHelper

import org.reactivestreams.Subscription

// Lets a Flowable subscription be tracked in a CompositeDisposable
class SubscriptionDisposable(val subscription: Subscription) : Disposable {
    @Volatile
    private var disposed = false

    /**
     * Cancelling is delegated to the Subscription.
     */
    override fun dispose() {
        disposed = true
        subscription.cancel()
    }

    /**
     * Reports disposed once dispose() has run, or when the stored reference is the CANCELLED marker.
     */
    override fun isDisposed(): Boolean {
        return disposed || subscription == SubscriptionHelper.CANCELLED
    }
}
