/*
 * Runs each RxJava stream type's upstream work on the io scheduler, delivers its results on the
 * Android main thread, and calls the presenter's startLoading when subscribed. The four apply
 * overloads build the same chain. The extension functions below plug one transformer into compose
 * for each stream type.
 */
package com.cymero.presentation.presenters

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Подписывается в фоновом потоке, отдаёт результат в главном
 * и при подписке вызывает [BasePresenter.startLoading]
 */
class AsyncTransformer(private val presenter: BasePresenter<*>) :
    CompletableTransformer,
    ObservableTransformer<Any, Any>,
    SingleTransformer<Any, Any>,
    FlowableTransformer<Any, Any> {

    /**
     * The index given to IndexedFunctionWrapper does not change its behaviour, because accept
     * calls the wrapped function for every index. Only the operator order matters here:
     * subscribeOn, then observeOn, then doOnSubscribe.
     */
    override fun apply(upstream: Observable<Any>): Observable<Any> {
        return presenter.let { presenter ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(IndexedFunctionWrapper(4, { presenter.startLoading() }))
        }
    }

    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        return presenter.let { presenter ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(IndexedFunctionWrapper(3, { presenter.startLoading() }))
        }
    }

    override fun apply(upstream: Completable): Completable {
        return presenter.let { presenter ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(IndexedFunctionWrapper(2, { presenter.startLoading() }))
        }
    }

    override fun apply(upstream: Single<Any>): Single<Any> {
        return presenter.let { presenter ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(IndexedFunctionWrapper(5, { presenter.startLoading() }))
        }
    }

}

//region Custom rx2 transformers
fun <T> Single<T>.asyncSingle(presenter: BasePresenter<*>) =
        this.compose(AsyncTransformer(presenter) as SingleTransformer<T, T>)

/**
 * The unchecked cast works because the transformer only switches schedulers and adds a side
 * effect. It never maps items, so every item keeps its type T.
 */
fun <T> Observable<T>.asyncObservable(presenter: BasePresenter<*>) =
        this.compose(AsyncTransformer(presenter) as ObservableTransformer<T, T>)

fun <T> Flowable<T>.asyncFlowable(presenter: BasePresenter<*>) =
        this.compose(AsyncTransformer(presenter) as FlowableTransformer<T, T>)

/**
 * Completable carries no element type, so no cast is needed here.
 */
fun Completable.async(presenter: BasePresenter<*>) =
        this.compose(AsyncTransformer(presenter))
//endregion
