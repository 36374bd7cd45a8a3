/*
 * Lets a subscriber be torn down through RxJava's Cancellable callback: cancel disposes the
 * LambdaSubscriber given at construction.
 */
package com.cymero.modules.map.data.repositories.cities;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.subscribers.LambdaSubscriber;

public final class DisposableCanceller implements Cancellable {
    public final Disposable disposable;

    public DisposableCanceller(LambdaSubscriber subscriber) {
        // The subscriber is kept only as a Disposable, since dispose is all that cancel needs.
        this.disposable = subscriber;
    }

    @Override
    public void cancel() {
        disposable.dispose();
    }
}
