/*
 * Polls the user's order history in the background and exposes two observable results: whether any
 * order is still active, with the list of those orders, and one finished order to ask a rating
 * for. While the user is authorized and the main activity has started, startPolling re-checks
 * every minute, filters orders by status, delivery type and time, and pushes the results into
 * behavior subjects that screens read on the main thread. A separate request, delayed thirty
 * seconds, picks the first collected order still in the rating window and emits it through a
 * publish subject. authorize starts both processes, and logout stops them and hides the
 * active-orders view.
 */
package com.cymero.domain.service

import android.util.Log
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.extensions.logE
import com.cymero.extensions.logW
import com.cymero.extensions.toEnumNameOrDefault
import com.cymero.model.CustomStates
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.order_history.domain.models.DeliveryType
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.OrderHistoryModel
import com.cymero.modules.order_history.domain.models.Status
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.utils.JodaTimeDataFormatHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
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

@Singleton
class OrderHistoryBackgroundManager @Inject constructor(
    private val userRepository: UserRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val feedbackRepository: FeedbackRepository,
    private val tokenManager: TokenManager
) {

    /**
     * Kept separately so startPolling can cancel the previous timer before starting a new one; the
     * same subscription is also added to compositeDisposable.
     */
    private var pollingDisposable: Disposable? = null
    /**
     * Cancelled on each restart and by stopOrderSelectionProcessForRate, so at most one delayed
     * rating request is pending.
     */
    private var showRateOrderDispose: Disposable? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * As a publish subject it does not replay an order emitted before someone subscribes.
     */
    private val showRateOrderDialogSubject = PublishSubject.create<Order>()

    /**
     * Replays the last active-orders list to each new subscriber; when orders stop being active
     * only the visibility flag changes and this list keeps its old value.
     */
    private var activeOrderSubject: BehaviorSubject<List<Order>> = BehaviorSubject.create()
    /**
     * Starts as false, so subscribers keep the active-orders view hidden until a poll finds an
     * active order.
     */
    private val activeOrderVisibleSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Statuses that count as active for every delivery type; PAYMENT_PROCESSING is handled
     * separately in isOrderInActiveStatus.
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
        pollingDisposable?.dispose()
        // The prepended item triggers the first check at once, and the interval then adds one
        // every 60 seconds; the emitted numbers themselves are ignored.
        pollingDisposable = Observable.interval(TIMEOUT_POLLING_SECONDS, TimeUnit.SECONDS)
            .startWith(START_WITH_SECONDS)
            .filter { tokenManager.isUserAuthorized() && serviceDataRepository.readMainActivityStarted() }
            .flatMapSingle {
                // Wrapping failures in Result sends a failed request to the success handler
                // instead of ending the interval stream, so polling keeps running.
                userRepository.getOrderHistory(TOTAL_ORDERS, 0)
                    .map { result -> Result.success(result) }
                    .onErrorResumeNext { error -> Single.just(Result.failure(error)) }
            }
            .subscribe ({ result ->
                result.onFailure { error ->
                    Log.e(TAG, "startPolling failure", error)
                    // A failed request hides the active-orders view instead of leaving the
                    // previous state shown.
                    hideActiveOrders()
                    return@subscribe
                }
                val response = result.getOrNull()
                if (response == null) {
                    Log.e(TAG, "startPolling: error, result is null", null)
                    return@subscribe
                }
                processActiveOrderVisibleState(response)
            }, { e ->
                Log.e(TAG, "startPolling: error", e)
                // Reached only if the stream itself errors, which ends polling until startPolling
                // is called again.
                hideActiveOrders()
            })
            .also { compositeDisposable.add(it) }
    }

    private fun processActiveOrderVisibleState(state: CustomStates<OrderHistoryModel>) {
        logW(TAG, "processActiveOrderVisibleState()")
        // Any state other than Data, such as loading or an error state, hides the view.
        val result = (state as? CustomStates.Data)?.value
        if (result == null) {
            hideActiveOrders()
            return
        }
        val activeOrders = result
            .orders
            .filter { order ->  isOrderActive(order) }
        if (activeOrders.isEmpty()) {
            hideActiveOrders()
        } else {
            // Visibility is set before the list is pushed, so observers see true before the new
            // list arrives.
            showActiveOrders()
            activeOrderSubject.onNext(activeOrders)
        }
    }

    /**
     * The caller owns the returned subscription and disposes it when its screen is destroyed.
     */
    fun subscribeToActiveOrdersList(callback: (List<Order>) -> Unit): Disposable {
        // LATEST keeps only the newest list if the main thread falls behind.
        return activeOrderSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { logE(TAG, "subscribeToActiveOrdersList error", it) })
    }


    /**
     * The subject always holds a value, so the callback receives the current flag as soon as it
     * subscribes.
     */
    fun subscribeToActiveOrderVisible(callback: (Boolean) -> Unit): Disposable {
        return activeOrderVisibleSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.invoke(it) }, { logE(TAG, "subscribeToActiveOrdersVisible error", it) })
    }

    private fun isOrderActive(order: Order): Boolean {
        // Both checks must pass: a qualifying status and a recent enough time.
        return isOrderInActiveStatus(order) && isOrderActual(order)
    }

    private fun isOrderInActiveStatus(order: Order): Boolean {
        val status = order.status
            .toEnumNameOrDefault(Status.ERROR)

        val deliveryType = order.deliveryType
            .toEnumNameOrDefault(DeliveryType.INHOUSE)

        // Unknown statuses map to ERROR and never count. PAYMENT_PROCESSING counts only for
        // delivery orders, and an unknown delivery type is treated as INHOUSE.
        return activeStatusesList.contains(status)
                || (status == Status.PAYMENT_PROCESSING && deliveryType == DeliveryType.DELIVERY)
    }

    private fun isOrderActual(order: Order): Boolean {
        val deliveryType = order.deliveryType
            .toEnumNameOrDefault(DeliveryType.INHOUSE)
        // Delivery orders are judged by their delivery time, and all other orders by their ready
        // deadline.
        val timeToCheck = when(deliveryType) {
            DeliveryType.DELIVERY -> order.deliveryTime
            else -> order.deadlines?.ready
        }
        // The time must be later than 24 hours ago. For example, a ready time 30 hours ago fails,
        // while one 2 hours ago or in the future passes. A missing or unparseable time makes the
        // order inactive.
        return JodaTimeDataFormatHelper.parseDateTime(timeToCheck)
            ?.isAfter(DateTime.now().minusDays(1))
            ?: false
    }

    fun stopPolling() {
        // Only the timer is cancelled; both subjects keep their last values and replay them to new
        // subscribers.
        pollingDisposable?.dispose()
    }

    fun startOrderSelectionProcessForRate() {
        logW(TAG, "call startOrderSelectionProcessForRate()")
        if (!tokenManager.isUserAuthorized()) {
            logW(TAG, "startOrderSelectionProcessForRate: user is unauthorized")
            return
        }

        showRateOrderDispose?.dispose()
        // The fetched result is held for thirty seconds before the orders are checked, and a
        // restart cancels any pending request, so repeated calls do not queue several prompts.
        showRateOrderDispose = userRepository.getOrderHistory(TOTAL_ORDERS, 0)
            .delay(THIRTY_SECONDS, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                (result as? CustomStates.Data)?.value?.orders?.processNeedToShowRate()?.let {
                    // At most one order is emitted per request.
                    showRateOrderDialogSubject.onNext(it)
                }
            }, { Log.e(TAG, "startOrderSelectionProcessForRate error", it) })
    }

    fun stopOrderSelectionProcessForRate() {
        showRateOrderDispose?.dispose()
    }

    fun subscribeToShowRateOrderBottomSheet(): Flowable<Order> {
        // No scheduler is applied here; emissions arrive on the main thread because the request
        // result is observed there.
        return showRateOrderDialogSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Returns the first order, in list order, that passes every check, or null if none does.
     */
    private fun List<Order>.processNeedToShowRate(): Order? {
        forEach item@{ order ->
            if (feedbackRepository.isFeedbackSent(order.orderId)) {
                return@item
            }

            if (order.feedback?.rate != null) {
                return@item
            }

            if (order.feedback?.rateLater == true) {
                return@item
            }

            val status = order.status.toEnumNameOrDefault(Status.ERROR)
            // Only collected orders can be offered for rating.
            if (status != Status.COLLECTED) {
                return@item
            }
            val deliveryType = order.deliveryType
                .toEnumNameOrDefault(DeliveryType.INHOUSE)

            val timeToCheck = when(deliveryType) {
                DeliveryType.DELIVERY -> order.deliveryTime
                else -> order.deadlines?.ready
            }

            // An order whose time cannot be parsed is skipped, and later orders are still
            // checked.
            val dateTime = JodaTimeDataFormatHelper.parseDateTime(timeToCheck) ?: return@item

            // Not show if orders older than 7 days or less 40 minutes
            val needToProcess = DateTime.now().isBefore(dateTime.plusDays(SEVEN_DAYS))
                    && DateTime.now().isAfter(dateTime.plusMinutes(FORTY_MINUTES))

            // For example, an order collected 2 hours ago is past the 40-minute mark and within 7
            // days, so it is returned; at 20 minutes or at 8 days it is skipped.
            if (needToProcess) {
                return order
            }
        }
        return null
    }

    fun sendFeedbackRateLater(orderId: String) {
        // The subscription is kept in compositeDisposable; errors are only logged and the request
        // is not retried.
        feedbackRepository.sendRateLater(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ logW(TAG, "sendFeedbackRateLater success") }, { Log.e(TAG, "sendFeedbackRateLater error", it) })
            .also { compositeDisposable.add(it) }
    }

    private fun hideActiveOrders() {
        activeOrderVisibleSubject.onNext(false)
    }

    private fun showActiveOrders() {
        activeOrderVisibleSubject.onNext(true)
    }

    fun logout() {
        // The view is hidden first, and polling is then stopped so that no later poll can show it
        // again.
        hideActiveOrders()
        stopPolling()
        stopOrderSelectionProcessForRate()
    }

    fun authorize() {
        // Both processes check authorization themselves: while unauthorized, the timer skips every
        // tick and the rating request returns at once.
        startPolling()
        startOrderSelectionProcessForRate()
    }

    companion object {
        const val TAG = "OrderHistoryBackground"
        const val TIMEOUT_POLLING_SECONDS = 60L
        const val START_WITH_SECONDS = 20L
        private const val THIRTY_SECONDS = 30L
        const val TOTAL_ORDERS = 20
        private const val FORTY_MINUTES = 40
        private const val SEVEN_DAYS = 7
    }
}
