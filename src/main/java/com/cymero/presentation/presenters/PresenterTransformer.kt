package com.cymero.presentation.presenters

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * Runs a presenter's stream on the io scheduler, hands its results to the main thread and keeps
 * the subscription in the presenter's disposables, so onDestroy ends it.
 */
class PresenterTransformer<T>(private val presenter: BasePresenter<*>) :
    FlowableTransformer<T, T>,
    SingleTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Publisher<T> =
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { presenter.disposables.add(SubscriptionDisposable(it)) }

    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { presenter.disposables.add(it) }
}
