/*
 * Saves the chosen store, then optionally resets the default time interval, and finally emits a
 * cart result from a price check against the first checkout's total.
 */
package com.cymero.domain.interactors.map

import com.cymero.data.utils.CartResult
import com.cymero.domain.models.checkout.CheckoutModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class SaveSelectedStoreFunction(
        val interactor: MapInteractor,
        private val newKfcCityId: String,
        val storeId: String
) : Function<List<CheckoutModel>, SingleSource<out CartResult>> {
    override fun apply(checkoutList: List<CheckoutModel>): SingleSource<out CartResult> {
        val firstCheckout = checkoutList.firstOrNull()
        // The interval step runs when the first checkout is delivery or its city differs from
        // newKfcCityId, and errors from that step are ignored. With an empty list firstCheckout is
        // null, so the city check is true and the step still runs. A failed save is not ignored.
        val completable = interactor.storesRepository.saveStore(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(SaveStoreDisposableConsumer(this))
                .doFinally(SaveStoreFinallyAction(this))
                .andThen(
                        if (firstCheckout?.isDelivery == true || newKfcCityId != firstCheckout?.cartKfcCityId)
                            interactor.timeSelectInteractor.setDefaultIntervalIfNeed(true)
                                    .onErrorResumeNext(IgnoreErrorCompletableFunction)
                        else
                            Completable.complete()
                )

        // With no checkout or no total, the price check is skipped and the result is
        // CartResult.Success(false).
        val single: Single<CartResult> = firstCheckout?.total?.let { total ->
            interactor.checkoutRepository.checkCartPriceChanges(CartResult.Success(false), total)
        } ?: Single.just(CartResult.Success(false))

        return completable.andThen(single)
    }
}
