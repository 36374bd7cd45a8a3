package com.cymero.presentation.presenters

import io.reactivex.disposables.Disposable
import io.reactivex.internal.subscriptions.SubscriptionHelper

import org.reactivestreams.Subscription

// Lets a Flowable subscription be tracked in a CompositeDisposable
class SubscriptionDisposable(val subscription: Subscription) : Disposable {
    /**
     * Cancelling is delegated to the Subscription.
     */
    override fun dispose() {
        subscription.cancel()
    }

    /**
     * Reports disposed only when the stored reference is the CANCELLED marker.
     */
    override fun isDisposed(): Boolean {
        return subscription == SubscriptionHelper.CANCELLED
    }
}
