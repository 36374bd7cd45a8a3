/*
 * Turns calls on the input interface into events pushed through three subjects, and runs
 * registered callbacks for those events on the Android main thread. Every subscription joins one
 * shared container, which clear() empties at once. Behavior subjects replay the latest event to
 * late subscribers.
 */
package com.cymero.kfc_bridge

import com.cymero.data.dto.order_status.CheckoutStateChangedDto
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KFCActiveOrderManagerBridge @Inject constructor(): KFCActiveOrderManagerInput {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Serialized so onNext may be called from several threads at once; the behavior subject
     * replays its last value to each new subscriber.
     */
    private var onOrderCancelledSubject: Subject<String> = BehaviorSubject.create<String>().toSerialized()
    private var onCloseSubject: Subject<String> = BehaviorSubject.create<String>().toSerialized()
    private var onCheckoutStageChangedSubject: Subject<CheckoutStateChangedDto> = BehaviorSubject.create<CheckoutStateChangedDto>().toSerialized()

    /**
     * Disposes every registered callback, but the container stays usable and the subjects keep
     * their last values, so later subscriptions replay them.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    fun subscribeOnOrderCancelled(callback: ((String) -> Unit)) {
        // LATEST drops all but the newest pending value if the main thread falls behind.
        compositeDisposable.add(onOrderCancelledSubject.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callback.invoke(it)
            })
    }

    fun subscribeOnClose(callback: ((String) -> Unit)) {
        compositeDisposable.add(onCloseSubject.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callback.invoke(it)
            })
    }

    fun subscribeOnCheckoutStageChanged(callback: ((CheckoutStateChangedDto) -> Unit)) {
        compositeDisposable.add(onCheckoutStageChangedSubject.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callback.invoke(it)
            })
    }

    override fun onOrderCancelled() {
        // The emitted value carries no data; only the emission matters.
        onOrderCancelledSubject.onNext("")
    }

    override fun onClose() {
        onCloseSubject.onNext("")
    }

    override fun onCheckoutStageChanged(checkoutStateChangedDto: CheckoutStateChangedDto) {
        onCheckoutStageChangedSubject.onNext(checkoutStateChangedDto)
    }
}
