/*
 * Relays checkout events from callers of KFCPaymentModuleInput to subscribers on the Android main
 * thread. Each event goes into a serialized BehaviorSubject, so a subscriber that registers late
 * still receives the most recent cart id or success triple. All subscriptions share one
 * CompositeDisposable. clear() disposes them and replaces both subjects, which drops the replayed
 * values.
 */
package com.cymero.modules.payment.kfc_bridge

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KFCPaymentModuleBridge @Inject constructor() : KFCPaymentModuleInput {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Declared var rather than val because clear() swaps in a fresh subject; any subscription made
     * before clear() is disposed along with the old subject.
     */
    private var checkoutStartSubject = createCheckoutStartSubject()
    private var checkoutSuccessSubject = createCheckoutSuccessSubject()

    fun clear() {
        compositeDisposable.clear()
        checkoutStartSubject = createCheckoutStartSubject()
        checkoutSuccessSubject = createCheckoutSuccessSubject()
    }

    /**
     * toSerialized lets checkoutStart and checkoutSuccess call onNext from different threads
     * without breaking the subject's serial contract.
     */
    private fun createCheckoutStartSubject(): Subject<Int> = BehaviorSubject.create<Int>().toSerialized()
    private fun createCheckoutSuccessSubject(): Subject<Triple<Int, String?, String?>> =
        BehaviorSubject.create<Triple<Int, String?, String?>>().toSerialized()

    /**
     * With LATEST backpressure, only the newest cart id is kept if the main thread falls behind. A
     * callback added after checkoutStart still gets the last value.
     */
    fun subscribeCheckoutStart(callback: (Int) -> Unit) {
        compositeDisposable.add(
            checkoutStartSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { cartId ->
                    callback(cartId)
                }
        )
    }

    fun subscribeCheckoutSuccess(callback: (Triple<Int, String?, String?>) -> Unit) {
        compositeDisposable.add(
            checkoutSuccessSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { checkoutSuccess ->
                    callback(checkoutSuccess)
                }
        )
    }

    override fun checkoutStart(cartId: Int) {
        checkoutStartSubject.onNext(cartId)
    }

    override fun checkoutSuccess(data: Triple<Int, String?, String?>) {
        checkoutSuccessSubject.onNext(data)
    }

}
