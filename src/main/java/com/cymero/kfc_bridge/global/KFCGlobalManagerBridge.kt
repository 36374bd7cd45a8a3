/*
 * Turns calls on the input interface into three string streams that subscribers receive on the
 * Android main thread. Each input method pushes into its own subject, and each subscribe method
 * attaches a callback to the matching subject. All subscriptions share one disposable set, which
 * clear() releases. Behavior subjects replay their latest value, so a subscriber added after an
 * event still gets that event at once.
 */
package com.cymero.kfc_bridge.global

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KFCGlobalManagerBridge @Inject constructor() : KFCGlobalManagerInput {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Serialized so that onNext may be called from several threads at once without breaking the
     * stream contract.
     */
    private var onMenuUpdateRequestSubject: Subject<String> =
        BehaviorSubject.create<String>().toSerialized()

    private var onCitySelectedSubject: Subject<String> =
        BehaviorSubject.create<String>().toSerialized()

    private var onOrderRescheduledSubject: Subject<String> =
        BehaviorSubject.create<String>().toSerialized()

    fun clear() {
        compositeDisposable.clear()
    }

    fun subscribeOnMenuUpdateRequest(callback: (storeId: String) -> Unit) {
        // LATEST keeps only the newest pending value when the main thread falls behind, so a burst
        // of calls may reach the callback as just its last value.
        compositeDisposable.add(
            onMenuUpdateRequestSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
        )
    }

    fun subscribeOnCitySelected(callback: (storeId: String) -> Unit) {
        compositeDisposable.add(
            onCitySelectedSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
        )
    }

    fun subscribeOnOrderRescheduled(callback: (storeId: String) -> Unit) {
        compositeDisposable.add(
            onOrderRescheduledSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
        )
    }

    override fun onMenuUpdateRequest(storeId: String) {
        onMenuUpdateRequestSubject.onNext(storeId)
    }

    override fun onCitySelected(kfcCityId: String) {
        onCitySelectedSubject.onNext(kfcCityId)
    }

    override fun onOrderRescheduled() {
        onOrderRescheduledSubject.onNext("")
    }
}
