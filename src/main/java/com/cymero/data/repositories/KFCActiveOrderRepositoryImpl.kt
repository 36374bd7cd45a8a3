/*
 * Stores the active order's checkout id and call-center phone through ServiceDataRepository on the
 * io scheduler. Each setter is fire-and-forget and returns before the write runs. A success is
 * logged as a warning and a failure is sent to logSentry. Each subscription is kept in one
 * CompositeDisposable, so clearDisposables cancels any write still pending.
 */
package com.cymero.data.repositories

import com.cymero.domain.repositories.KFCActiveOrderRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class KFCActiveOrderRepositoryImpl(
    private val serviceDataRepository: ServiceDataRepository
) : KFCActiveOrderRepository {

    companion object {
        const val LOG_TAG = "KFCActiveOrderRepositoryImpl"
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Registers a subscription so that clearDisposables can cancel it.
     */
    private fun Disposable.addDisposable() = compositeDisposable.add(this)

    override fun setCheckoutId(checkoutId: Int) {
        // The Int id is widened to Long for the service repository. fromCallable routes any
        // exception thrown by the write to the error callback instead of the calling thread.
        Completable
            .fromCallable { serviceDataRepository.setCheckoutId(checkoutId.toLong()) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { logW(LOG_TAG, "setCheckoutId: Success to store data") },
                { logSentry(LOG_TAG, "setCheckoutId: Failed to store data", it) }
            )
            .addDisposable()
    }

    override fun setCallCenterPhone(callCenterPhone: String) {
        Completable
            .fromCallable { serviceDataRepository.writeDeliveryCallCenterPhone(callCenterPhone) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { logW(LOG_TAG, "setCallCenterPhone: Success to store data") },
                { logSentry(LOG_TAG, "setCallCenterPhone: Failed to store data", it) }
            )
            .addDisposable()
    }

    /**
     * clear disposes the held subscriptions but keeps the composite usable, so setters called
     * afterwards still run. A write cancelled here before it starts is never stored.
     */
    override fun clearDisposables() {
        compositeDisposable.clear()
    }
}
