/*
 * Keeps the signed-in user's active orders in Rx subjects and polls order history for them.
 * startObserving turns each new interval into a ticker; each tick fetches recent orders, keeps
 * those whose checkout id is among the ids saved in ActiveOrdersByCheckoutSharedPrefs, and passes
 * them to updateActiveOrders. That call drops taken or collected orders from the saved ids, sends
 * them to the rating stream and publishes the rest to activeOrders. observeOrders derives the
 * has-orders flag and the newest order from that list. stop disposes the polling and deriving
 * subscriptions, clears saved ids and orders, and resets the interval to long.
 */
package com.cymero.domain.service

import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.model.CustomStates
import com.cymero.model.SupportOptional
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.Status
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the user's active orders and polls for them at the interval of [intervalSubject]
 * (fast right after a checkout, long otherwise).
 */
@Singleton
class ActiveOrderManager @Inject constructor(
    private val serviceDataRepository: ServiceDataRepository,
    private val feedbackRepository: FeedbackRepository,
    private val authTokenRouterManager: AuthTokenRouterManager,
    private val configRepository: ConfigRepository,
    val activeOrdersPrefs: ActiveOrdersByCheckoutSharedPrefs,
    private val userRepository: UserRepository
) {
    private companion object {
        /**
         * Count passed with 0 to each order-history request.
         */
        const val TOTAL_ORDERS = 20
    }

    val activeOrders: BehaviorSubject<List<Order>> = BehaviorSubject.createDefault(emptyList())
    val activeOrder: BehaviorSubject<SupportOptional<Order>> = BehaviorSubject.createDefault(SupportOptional.None)
    val hasActiveOrdersSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Starts at the long interval; distinctUntilChanged in startObserving means pushing the same
     * value again does not restart the ticker.
     */
    val intervalSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(IntervalState.LONG.seconds)

    var ordersObserver: Disposable? = null
    var orderRequestObserver: Disposable? = null
    var ordersSubscription: Disposable? = null
    var singleSubscription: Disposable? = null

    fun startObserving() {
        orderRequestObserver?.dispose()
        // switchMap drops the old ticker on each new interval, and interval(0, …) ticks at once,
        // so a switch to a fast interval polls immediately. switchMapSingle likewise drops a
        // history request still running when the next tick arrives. While the user is not
        // authorized or online ordering is off, ticks are skipped, not queued.
        orderRequestObserver = intervalSubject
            .distinctUntilChanged()
            .switchMap { seconds -> Observable.interval(0, seconds, TimeUnit.SECONDS) }
            .filter { authTokenRouterManager.isAuthorized() && configRepository.isOnlineOrderingEnabled() }
            // Each tick asks the backend for the recent orders; those of the stored checkouts are the active ones.
            .switchMapSingle { userRepository.getOrderHistory(TOTAL_ORDERS, 0).subscribeOn(Schedulers.io()).onErrorReturnItem(CustomStates.Empty) }
            .subscribe({ history ->
                if (history is CustomStates.Data) {
                    // Read on every tick, so ids saved by a new checkout are picked up on the next
                    // poll.
                    val stored = activeOrdersPrefs.activeOrders.checkoutIds
                    // An order without a checkout id counts as 0 and matches only if 0 is stored.
                    updateActiveOrders(history.value.orders.filter { (it.checkoutId ?: 0L) in stored })
                }
                // Read again after updateActiveOrders, which may have removed finished ids; a
                // failed request becomes Empty, skips the update and still reaches this check.
                val checkoutIds = activeOrdersPrefs.activeOrders.checkoutIds
                // Nothing left to wait for: fall back to the long interval.
                if (checkoutIds.isEmpty() && activeOrders.value.isNullOrEmpty()) {
                    intervalSubject.onNext(IntervalState.LONG.seconds)
                }
            }, {})
    }

    fun observeOrders() {
        ordersObserver?.dispose()
        ordersObserver = activeOrders.subscribe({ orders ->
            hasActiveOrdersSubject.onNext(orders.isNotEmpty())
            // createDate is compared as text, with null as an empty string, so the greatest date
            // string wins; with no orders the optional is None.
            val newest = orders.maxByOrNull { it.createDate.orEmpty() }
            activeOrder.onNext(if (newest == null) SupportOptional.None else SupportOptional.Some(newest))
        }, {})
    }

    fun observeActiveOrders(callback: (List<Order>) -> Unit) {
        ordersSubscription?.dispose()
        // Replaces any earlier callback; BehaviorSubject replays the current list, so the callback
        // runs at once.
        ordersSubscription = activeOrders.subscribe({ callback(it) }, {})
    }

    /** Puts the orders loaded for the stored checkout ids; finished ones leave the stored set. */
    fun updateActiveOrders(orders: List<Order>) {
        // Status names match ignoring case, so "taken" and "TAKEN" both count as finished.
        val finished = orders.filter { it.status.equals(Status.TAKEN.name, true) || it.status.equals(Status.COLLECTED.name, true) }
        val stillActive = orders - finished
        // Example: stored ids {1, 2, 3} and a collected order of checkout 2 leave {1, 3}; orders
        // without a checkout id remove nothing.
        activeOrdersPrefs.saveActiveOrders((activeOrdersPrefs.activeOrders.checkoutIds - finished.mapNotNull { it.checkoutId }.toSet()).toSet())
        // Emits before activeOrders changes; PublishSubject delivers only to current subscribers,
        // so a later listenOrderToRate caller never sees earlier finished orders.
        finished.forEach { finishedSubject.onNext(it) }
        activeOrders.onNext(stillActive)
    }

    private val finishedSubject = PublishSubject.create<Order>()

    /** Finished orders whose rating prompt may still be shown (hasFeedback: rated or shown fewer than two times). */
    fun listenOrderToRate(): Observable<Order> =
        finishedSubject.filter { feedbackRepository.hasFeedback(it.orderId) }

    fun clearActiveOrders() {
        activeOrders.onNext(emptyList())
    }

    /**
     * Runs on subscribe; nothing happens until the returned Completable is subscribed.
     */
    fun stop(): Completable = Completable.fromAction {
        orderRequestObserver?.dispose()
        ordersObserver?.dispose()
        activeOrdersPrefs.saveActiveOrders(emptySet())
        clearActiveOrders()
        // With the ticker disposed, this only sets the value that a later startObserving begins
        // with.
        intervalSubject.onNext(IntervalState.LONG.seconds)
    }
}
