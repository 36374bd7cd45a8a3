/*
 * Polls the user's order history on a timer and publishes the active orders and a visibility flag
 * through subjects that screens observe on the main thread. Each poll goes through the repository,
 * is unwrapped by orThrow, and is filtered by status and time in processActiveOrderVisibleState. A
 * second, one-shot flow loads the history, waits, and emits one collected, unrated order to be
 * offered for rating. Because the rate subject does not replay, a rate callback only sees orders
 * emitted after it subscribes.
 */
package com.cymero.domain.interactors.order.history.service

import android.util.Log
import com.cymero.domain.models.user.orderhistory.DeliveryType
import com.cymero.domain.models.user.orderhistory.Status
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.extensions.logE
import com.cymero.extensions.logW
import com.cymero.model.CustomStates
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.OrderHistoryModel
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.utils.JodaTimeDataFormatHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

/**
 * As a singleton, every screen shares the same subjects and disposables.
 */
@Singleton
class OrderHistoryBackgroundManager @Inject constructor(
        private val userRepository: UserRepository,
        private val serviceDataRepository: ServiceDataRepository,
        private val feedbackRepository: FeedbackRepository,
        private val tokenManager: TokenManager
) {

    companion object {
        const val TAG = "OrderHistoryBackground"

        private const val THIRTY_SECONDS = 30L
        private const val FORTY_MINUTES = 40
        private const val SEVEN_DAYS = 7

        /**
         * Page size for each history request; the offset is always 0, so only the newest page is
         * checked.
         */
        const val TOTAL_ORDERS = 20
        const val TIMEOUT_POLLING_SECONDS = 60L
        /**
         * This is prepended as a value, not a delay, so the first poll runs at subscription and
         * later ones every 60 seconds.
         */
        const val START_WITH_SECONDS = 20L
    }

    private var pollingDisposable: Disposable? = null
    private var showRateOrderDispose: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Emits only to current subscribers, with no replay.
     */
    private val showRateOrderDialogSubject = PublishSubject.create<Order>()
    /**
     * Replays the last active list to each new subscriber.
     */
    private val activeOrderSubject = BehaviorSubject.create<List<Order>>()
    private val activeOrderVisibleSubject = BehaviorSubject.createDefault(false)

    /**
     * These statuses count as active for any delivery type; PAYMENT_PROCESSING is added only for
     * delivery orders in isOrderInActiveStatus.
     */
    private val activeStatusesList = listOf(
            Status.PAID,
            Status.COOKING,
            Status.READY,
            Status.COURIER_NOT_SET,
            Status.COURIER_PAYMENT,
            Status.WAIT_FOR_COURIER_APPROVEMENT,
            Status.COURIER_PAID_FOR_ORDER,
            Status.IN_DELIVERY
    )

    fun startPolling() {
        logW(TAG, "call startPolling()")

        // Disposes any earlier timer so repeated calls never run two polls at once.
        pollingDisposable?.dispose()

        val disposable = Observable.interval(TIMEOUT_POLLING_SECONDS, TimeUnit.SECONDS)
                .startWith(START_WITH_SECONDS)
                .filter {
                    // Ticks that fail this check are dropped, but the interval keeps running and
                    // checks again on the next tick.
                    tokenManager.isUserAuthorized() && serviceDataRepository.readMainActivityStarted()
                }
                .flatMapSingle {
                    // Wrapping the outcome in Result keeps a failed request from ending the
                    // interval stream, so polling survives network errors.
                    userRepository.getOrderHistory(TOTAL_ORDERS, 0)
                            .map { Result.success(it.orThrow()) }
                            .onErrorResumeNext { Single.just(Result.failure(it)) }
                }
                .subscribe({ result ->
                    if (result.isSuccess) {
                        val response = result.getOrNull()

                        response?.let {
                            processActiveOrderVisibleState(it)
                        } ?: Log.e(TAG, "startPolling: error, result is null", null)
                    } else {
                        Log.e(TAG, "startPolling failure", result.exceptionOrNull())

                        hideActiveOrders()
                    }
                }, {
                    // This is reached only if the stream itself fails, which also ends polling
                    // until startPolling is called again.
                    Log.e(TAG, "startPolling: error", it)

                    hideActiveOrders()
                })

        compositeDisposable.add(disposable)
        pollingDisposable = disposable
    }

    // The repository answers with states: data (even with an error) is read, a failure goes to the error path.
    private fun CustomStates<OrderHistoryModel>.orThrow(): OrderHistoryModel = when (this) {
        is CustomStates.Data -> value
        is CustomStates.Fail -> throw error
        CustomStates.Empty -> OrderHistoryModel(emptyList())
    }

    private fun processActiveOrderVisibleState(result: OrderHistoryModel) {
        logW(TAG, "processActiveOrderVisibleState()")

        // Missing total or orders counts as no active orders, so the banner is hidden.
        if (result.total != null && result.orders != null) {
            result.orders?.filter { isOrderActive(it) }?.let { activeOrderList ->
                if (activeOrderList.isNotEmpty()) {
                    // The visibility flag is set before the list is pushed.
                    showActiveOrders()

                    activeOrderSubject.onNext(activeOrderList)
                } else {
                    hideActiveOrders()
                }
            }
        } else {
            hideActiveOrders()
        }
    }

    /**
     * Because the subject is a BehaviorSubject, a new subscriber gets the last active list at
     * once. The caller owns the returned subscription and disposes it when its screen is destroyed.
     */
    fun subscribeToActiveOrdersList(callback: (orderList: List<Order>) -> Unit): Disposable {
        // LATEST keeps only the newest list if the callback falls behind.
        return activeOrderSubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback(it)
                }, {
                    logE(TAG, "subscribeToActiveOrdersList error", it)
                })
    }

    /**
     * The first value a subscriber gets is false until a poll shows otherwise.
     */
    fun subscribeToActiveOrderVisible(callback: (orderVisible: Boolean) -> Unit): Disposable {
        return activeOrderVisibleSubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback(it)
                }, {
                    logE(TAG, "subscribeToActiveOrdersVisible error", it)
                })
    }

    private fun isOrderActive(order: Order): Boolean {
        // An order must both have an active status and be recent enough.
        return isOrderInActiveStatus(order) && isOrderActual(order)
    }

    private fun isOrderInActiveStatus(order: Order): Boolean {
        // Enum names are matched ignoring case and underscores
        val status = try {
            // For example, "in_delivery" becomes "INDELIVERY" and matches IN_DELIVERY; a null or
            // unknown status falls back to ERROR, which is never active.
            val value = order.status?.uppercase()?.replace("_", "")
            Status.values().firstOrNull { it.name.replace("_", "").uppercase() == value } ?: Status.ERROR
        } catch (e: IllegalArgumentException) {
            Status.ERROR
        }
        val deliveryType = try {
            val value = order.deliveryType?.uppercase()?.replace("_", "")
            DeliveryType.values().firstOrNull { it.name.replace("_", "").uppercase() == value } ?: DeliveryType.INHOUSE
        } catch (e: IllegalArgumentException) {
            DeliveryType.INHOUSE
        }
        // Status PAYMENT_PROCESSING with an unknown delivery type defaults to INHOUSE and is not
        // active.
        return (status in activeStatusesList) || ((status == Status.PAYMENT_PROCESSING) && (deliveryType == DeliveryType.DELIVERY))
    }

    /**
     * Delivery orders are timed by deliveryTime, and all others by the ready deadline.
     */
    private fun isOrderActual(order: Order): Boolean {
        val deliveryType = try {
            val value = order.deliveryType?.uppercase()?.replace("_", "")
            DeliveryType.values().firstOrNull { it.name.replace("_", "").uppercase() == value } ?: DeliveryType.INHOUSE
        } catch (e: IllegalArgumentException) {
            DeliveryType.INHOUSE
        }
        return when (deliveryType) {
            DeliveryType.DELIVERY -> order.deliveryTime
            else -> {
                order.deadlines?.ready
            }
        }.let {
            // A missing or unparseable time makes the order not actual.
            JodaTimeDataFormatHelper.parseDateTime(it) ?: return false
        }.isAfter(DateTime.now().minusDays(1))
    }

    /**
     * Only the timer stops; the subjects keep their last list and flag.
     */
    fun stopPolling() {
        pollingDisposable?.dispose()
    }

    fun startOrderSelectionProcessForRate() {
        logW(TAG, "call startOrderSelectionProcessForRate()")

        // When unauthorized, any rate request already started is left running.
        if (!tokenManager.isUserAuthorized()) {
            Log.e(TAG, "startOrderSelectionProcessForRate: user are unauthorized")

            return
        }

        // The 30-second wait starts after the history arrives, so the order is picked from data up
        // to 30 seconds old.
        showRateOrderDispose = userRepository.getOrderHistory(TOTAL_ORDERS, 0)
                .map { it.orThrow() }
                .delay(THIRTY_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.orders?.let {
                        // processNeedToShowRate returns the first matching order in list order, or
                        // null, in which case nothing is emitted.
                        processNeedToShowRate(it)
                    }.let {
                        if (it != null) {
                            showRateOrderDialogSubject.onNext(it)
                        }
                    }
                }, {
                    Log.e(TAG, "startOrderSelectionProcessForRate error", it)
                })
    }

    fun stopOrderSelectionProcessForRate() {
        showRateOrderDispose?.dispose()
    }

    /**
     * The subscription is added to the shared composite rather than returned, and the callback
     * runs on the emitting thread, which is the main thread here.
     */
    fun subscribeToShowRateOrderBottomSheet(callback: (order: Order?) -> Unit) {
        compositeDisposable
                .add(showRateOrderDialogSubject.toFlowable(BackpressureStrategy.LATEST)
                        .subscribe({
                            callback(it)
                        }, {
                            Log.e(TAG, "subscribeToShowRateOrderBottomSheet error", it)
                        })
                )
    }

    private fun processNeedToShowRate(orderList: List<Order>): Order? {
        orderList.forEach {
            // An order with no feedback at all counts as not rated.
            val isOrderNotRated = it.feedback?.rate == null && it.feedback?.rateLater != true
            val status = try {
                val value = it.status?.uppercase()?.replace("_", "")
                Status.values().firstOrNull { entry -> entry.name.replace("_", "").uppercase() == value } ?: Status.ERROR
            } catch (e: IllegalArgumentException) {
                Status.ERROR
            }
            if (status == Status.COLLECTED && isOrderNotRated) {
                val deliveryType = try {
                    val value = it.deliveryType?.uppercase()?.replace("_", "")
                    DeliveryType.values().firstOrNull { entry -> entry.name.replace("_", "").uppercase() == value } ?: DeliveryType.INHOUSE
                } catch (e: IllegalArgumentException) {
                    DeliveryType.INHOUSE
                }
                val deliveryTime = when (deliveryType) {
                    DeliveryType.DELIVERY -> {
                        it.deliveryTime
                    }
                    else -> {
                        it.deadlines?.ready
                    }
                }.let { time ->
                    JodaTimeDataFormatHelper.parseDateTime(time) ?: return@forEach
                }

                // The order is offered only between 40 minutes and 7 days after its time; for
                // example, delivered 2 hours ago qualifies, while 20 minutes ago does not yet.
                if (DateTime.now().isBefore(deliveryTime.plusDays(SEVEN_DAYS)) && DateTime.now().isAfter(deliveryTime.plusMinutes(FORTY_MINUTES))) {
                    return it
                }
            }
        }

        return null
    }

    fun sendFeedbackRateLater(orderId: String) {
        // Fire-and-forget: the outcome is only logged, and it does not change the rate subject.
        compositeDisposable.add(feedbackRepository.sendRateLater(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logW(TAG, "sendFeedbackRateLater success")
                }, {
                    Log.e(TAG, "sendFeedbackRateLater error", it)
                })
        )
    }

    /**
     * Also called by polling on failure.
     */
    fun hideActiveOrders() {
        activeOrderVisibleSubject.onNext(false)
    }

    private fun showActiveOrders() {
        activeOrderVisibleSubject.onNext(true)
    }
}
