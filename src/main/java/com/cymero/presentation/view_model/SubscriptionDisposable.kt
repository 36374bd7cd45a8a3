package com.cymero.presentation.view_model

import io.reactivex.disposables.Disposable
import io.reactivex.internal.subscriptions.SubscriptionHelper
import org.reactivestreams.Subscription

class SubscriptionDisposable(val subscription: Subscription?) : Disposable {
    override fun isDisposed(): Boolean {
        // An identity check against the shared cancelled marker, not an equality test.
        return subscription === SubscriptionHelper.CANCELLED
    }

    override fun dispose() {
        // Throws when built with a null subscription.
        subscription!!.cancel()
    }
}
