/*
 * Relays cart and recommendation-id updates from producers to callbacks on the Android main
 * thread. Producers call the KFCCartModuleInput methods, which push values into replaying
 * subjects. The subscribe methods attach callbacks to those subjects. Because the subjects replay,
 * a callback registered after an update still receives it.
 */
package com.cymero.kfc_bridge.cart

import com.cymero.modules.checkout.domain.models.CheckoutModel
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KFCCartModuleBridge @Inject constructor() : KFCCartModuleInput {

    private val compositeDisposable = CompositeDisposable()

    /**
     * This is a var because clear swaps in a fresh subject, so values buffered before clear are
     * never replayed afterwards.
     */
    private var onCartChangedSubject = createOnCartChangedSubject()

    private var onRecommendationIdsChangedSubject = createOnRecommendationIdsChangedSubject()

    /**
     * Disposes every callback subscription but leaves the CompositeDisposable reusable. Any later
     * subscribe must come after this call.
     */
    fun clear() {
        compositeDisposable.clear()
        onCartChangedSubject = createOnCartChangedSubject()
        onRecommendationIdsChangedSubject = createOnRecommendationIdsChangedSubject()
    }

    /**
     * A new callback first gets up to the last 10 carts replayed, then each later one, always on
     * the main thread. onBackpressureBuffer(10) limits how many can wait for it.
     */
    fun subscribeOnCartChanged(callback: (cart: CheckoutModel) -> Unit) {
        val disposable = onCartChangedSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .onBackpressureBuffer(10)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callback.invoke(it)
            }
        compositeDisposable.add(disposable)
    }

    fun subscribeOnRecommendationIdsChanged(callback: (recommendationIds: List<String>) -> Unit) {
        val disposable = onRecommendationIdsChangedSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .onBackpressureBuffer(10)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callback.invoke(it)
            }
        compositeDisposable.add(disposable)
    }

    override fun onCartChanged(checkoutModel: CheckoutModel) {
        onCartChangedSubject.onNext(checkoutModel)
    }

    override fun onRecommendationIdsChanged(recommendationIds: List<String>) {
        onRecommendationIdsChangedSubject.onNext(recommendationIds)
    }

    private fun createOnCartChangedSubject(): Subject<CheckoutModel> {
        // Keeps the last 10 values for late subscribers. toSerialized lets onNext be called from
        // several threads.
        return ReplaySubject.createWithSize<CheckoutModel>(10).toSerialized()
    }

    private fun createOnRecommendationIdsChangedSubject(): Subject<List<String>> {
        return ReplaySubject.createWithSize<List<String>>(10).toSerialized()
    }
}
