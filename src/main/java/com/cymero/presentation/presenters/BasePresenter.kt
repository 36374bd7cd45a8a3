/*
 * Base Moxy presenter that keeps a CompositeDisposable of every subscription registered through it
 * and disposes all of them in onDestroy. listenData turns a BehaviorSubject into a Flowable that
 * runs on the io scheduler and delivers on the main thread. That Flowable's subscription is
 * recorded through AsyncFlowableSubscriptionAdder. The async* methods return AsyncTransformer
 * instances, cast to the Rx transformer type the caller needs.
 */
package com.cymero.presentation.presenters

import android.content.Context

import com.arellomobile.mvp.MvpPresenter
import com.cymero.logging.reportError
import com.cymero.presentation.views.BaseView

import io.reactivex.BackpressureStrategy
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

abstract class BasePresenter<T : BaseView>(context: Context) : MvpPresenter<T>() {
    protected val tag = "BasePresenter"
    val disposables = CompositeDisposable()
    val context = context

    override fun onDestroy() {
        // Once disposed, the CompositeDisposable disposes anything added later right away, so
        // subscriptions made after onDestroy do not stay alive.
        disposables.dispose()
        pendingValue = null;
    }

    fun <T> listenData(subject: BehaviorSubject<T>, onSuccess: (T) -> Unit) {
        val subscriptionAdder = AsyncFlowableSubscriptionAdder(this)
        // The BehaviorSubject replays its latest value on subscribe. distinctUntilChanged then
        // drops values equal to the previous one, so onSuccess sees only real changes. Errors are
        // reported, not thrown, and they end the stream.
        subject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                subscriptionAdder(it)
            }
            .subscribe({
                onSuccess(it)
            }, {
                reportError(tag, "listenData onError", cause = it)
            })
    }

    /**
     * Cleared in onDestroy.
     */
    var pendingValue: Any? = null

    /**
     * Run when an async chain of this presenter is subscribed; nothing to do by default.
     */
    open fun startLoading() {
    }

    fun showResource(res: Int) {
        // Shown as a non-error toast through the view state.
        viewState.showErrorToast(res, false)
    }

    // Chains composed with these run on the io scheduler and deliver on the main thread.
    fun async(): CompletableTransformer = AsyncTransformer(this)

    @Suppress("UNCHECKED_CAST")
    fun <R> asyncSingle(): SingleTransformer<R, R> = AsyncTransformer(this) as SingleTransformer<R, R>

    @Suppress("UNCHECKED_CAST")
    fun <R> asyncFlowable(): FlowableTransformer<R, R> = AsyncTransformer(this) as FlowableTransformer<R, R>

    @Suppress("UNCHECKED_CAST")
    fun <R> asyncObservable(): ObservableTransformer<R, R> = AsyncTransformer(this) as ObservableTransformer<R, R>
}
