/*
 * Polls the order status for one checkout by re-running the repository update with a two second
 * pause after each completion, and passes through the repository's order data stream for the same
 * checkout id.
 */
package com.cymero.modules.payment.domain.interactors

import com.cymero.domain.interactors.order.status.OrderData
import com.cymero.domain.repositories.OrderStatusRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PaymentStatusInteractor @Inject constructor(
    private val orderStatusRepository: OrderStatusRepository,
) {
    companion object {
        private const val LOG_TAG = "PaymentStatusInteractor"
        private const val POLLING_INTERVAL_MILLIS = 2000L
    }

    fun startOrderPolling(checkoutId: Int): Completable {
        // repeatWhen resubscribes 2000 ms after each successful completion until disposed; an
        // error from the update ends the polling.
        return orderStatusRepository.updateOrderStatus(false, checkoutId)
                .repeatWhen { it.delay(POLLING_INTERVAL_MILLIS, TimeUnit.MILLISECONDS) }
    }

    fun listenOrderData(checkoutId: Int): Flowable<OrderData> {
        return orderStatusRepository.listenOrderData(checkoutId)
    }
}
