/*
 * Moves a Single's work onto the io scheduler with delivery on the main thread, and on
 * subscription hands its Disposable to the view model's disposables through RxLambdaAdapter. The
 * target field serves both roles: apply casts it to BaseViewModel, while accept casts it to a
 * one-argument function.
 */
package com.cymero.presentation.view_model

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers

class AsyncSingleTransformer<R : Any>(
    val kind: Int,
    val target: Any
) : SingleTransformer<R, R>, Consumer<Any?> {
    // Switches schedulers and registers the subscription with the view model's disposables.
    override fun apply(upstream: Single<R>): Single<R> {
        // Throws ClassCastException when target is not a BaseViewModel.
        val model = target as BaseViewModel
        return SingleDoOnSubscribe(
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            RxLambdaAdapter(1, AsyncSingleDisposableConsumer(model))
        )
    }

    // Forwards the value to the wrapped function.
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (target as (Any?) -> Any?).invoke(t)
    }
}
