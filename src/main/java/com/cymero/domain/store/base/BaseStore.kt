/*
 * Holds a state that changes only when dispatched actions pass through a Reducer. dispatch pushes
 * actions into a subject whose buffered stream is observed on the reducer scheduler, reduced
 * against the current state and emitted on stateSubject, which getStateChanges exposes without
 * consecutive duplicates. Labels take a parallel path: dispatchLabel feeds a pending subject,
 * observed on the same scheduler, which republishes them on labelSubject for getLabels. Both
 * pipelines are subscribed in the constructor and run until dispose cancels them.
 */
package com.cymero.domain.store.base

import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.flowable.FlowableDistinctUntilChanged
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.internal.subscriptions.SubscriptionHelper
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

open class BaseStore<A, S, L> {

    private val reducer: Reducer<A, S>
    private val initialState: S

    /**
     * Starts at initialState and is updated only by the action pipeline; the reducer reads its
     * value for each action.
     */
    val stateSubject: BehaviorSubject<S>
    private val actionSubject: BehaviorSubject<A> = BehaviorSubject.create<A>()
    /**
     * A PublishSubject does not replay, so labels emitted while nobody subscribes to getLabels are
     * lost.
     */
    private val labelSubject: PublishSubject<L> = PublishSubject.create<L>()
    private var actionSubscriber: LambdaSubscriber<*>? = null
    private var labelSubscriber: LambdaSubscriber<*>? = null
    /**
     * Staging subject so labels reach labelSubject subscribers on the reducer scheduler, whatever
     * thread called dispatchLabel.
     */
    private val pendingLabelSubject: PublishSubject<L> = PublishSubject.create<L>()
    private val disposables: CompositeDisposable = CompositeDisposable()

    constructor(reducer: Reducer<A, S>, initialState: S, reducerScheduler: Scheduler) {
        this.reducer = reducer
        this.initialState = initialState
        this.stateSubject = BehaviorSubject.createDefault<S>(initialState)
        if (this.actionSubscriber == null) {
            this.actionSubscriber = actionSubject.toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(reducerScheduler)
                .doOnSubscribe { subscription ->
                    // Lets the subscription be cancelled together with the other disposables
                    disposables.add(object : Disposable {
                        override fun dispose() {
                            subscription.cancel()
                        }

                        override fun isDisposed(): Boolean {
                            return subscription === SubscriptionHelper.CANCELLED
                        }
                    })
                }
                .subscribe({ action ->
                    val newState = try {
                        // Reads the latest emitted state, so each action is reduced against the
                        // result of the previous one, one at a time because observeOn delivers
                        // serially.
                        this.reducer.reduce(action, stateSubject.value!!)
                    } catch (e: Exception) {
                        // A throwing reducer drops just this action: the state stays as it was and
                        // later actions are still reduced.
                        logInfo("BaseStore", "state reducing error")
                        return@subscribe
                    }
                    // A null result is reported and not emitted, leaving the previous state in
                    // place.
                    if (newState == null) {
                        reportError(
                            "BaseStore",
                            "newState is null",
                            null,
                            null
                        )
                    } else {
                        stateSubject.onNext(newState)
                    }
                }, {
                    // Only logs; an error reaching here terminates the subscription, so later
                    // actions are no longer reduced.
                    logInfo("BaseStore", "state dispatching error")
                }) as LambdaSubscriber<*>
        }
        if (this.labelSubscriber == null) {
            labelSubscriber = pendingLabelSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(reducerScheduler)
                .doOnSubscribe { subscription ->
                    disposables.add(object : Disposable {
                        override fun dispose() {
                            subscription.cancel()
                        }

                        override fun isDisposed(): Boolean {
                            return subscription === SubscriptionHelper.CANCELLED
                        }
                    })
                }
                .subscribe({ label ->
                    if (label == null) {
                        // Null labels are reported and not forwarded.
                        reportError(
                            "BaseStore",
                            "label is null",
                            null,
                            null
                        )
                    } else {
                        labelSubject.onNext(label)
                    }
                }, {
                    logInfo("BaseStore", "label dispatching error")
                }) as LambdaSubscriber<*>
        }
    }

    /**
     * Reduces on the Android main thread.
     */
    constructor(reducer: Reducer<A, S>, initialState: S) : this(
        reducer,
        initialState,
        AndroidSchedulers.mainThread()
    )

    /**
     * Null actions are logged and dropped without touching the state.
     */
    fun dispatch(action: A?) {
        action?.let {
            actionSubject.onNext(action)
        } ?: run {
            logInfo("BaseStore", "null action !!!")
        }
    }

    fun dispatchLabel(label: L?) {
        label?.let {
            pendingLabelSubject.onNext(label)
        } ?: run {
            logInfo("BaseStore", "null label !!!")
        }
    }

    fun getLabels(): Flowable<L> {
        return labelSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun getStateChanges(): FlowableDistinctUntilChanged<S, S> {
        // The BehaviorSubject replays the current state to each new subscriber first;
        // distinctUntilChanged then skips any state equal to the one just before it.
        return stateSubject.toFlowable(BackpressureStrategy.BUFFER).distinctUntilChanged() as FlowableDistinctUntilChanged<S, S>
    }

    fun dispose() {
        // Clearing disposes the wrappers added in doOnSubscribe, cancelling both upstream
        // subscriptions; the subscribers are then cancelled directly and released, after which
        // dispatched actions and labels go unprocessed.
        disposables.clear()
        actionSubscriber?.let {
            SubscriptionHelper.cancel(it)
        }
        actionSubscriber = null
        labelSubscriber?.let {
            SubscriptionHelper.cancel(it)
        }
        labelSubscriber = null
    }

    companion object {
        private const val ZERO = 0
    }
}
