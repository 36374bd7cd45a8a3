package com.cymero.presentation.view_model

import io.reactivex.disposables.Disposable
import io.reactivex.internal.subscriptions.SubscriptionHelper
import org.reactivestreams.Subscription

class SubscriptionDisposable(val subscription: Subscription?) : Disposable {
    @Volatile
    private var disposed = false

    override fun isDisposed(): Boolean {
        // Disposed once dispose() has run, or when the subscription is the shared cancelled marker
        // itself (an identity check, not an equality test).
        return disposed || subscription === SubscriptionHelper.CANCELLED
    }

    override fun dispose() {
        disposed = true
        // Throws when built with a null subscription.
        subscription!!.cancel()
    }
}
