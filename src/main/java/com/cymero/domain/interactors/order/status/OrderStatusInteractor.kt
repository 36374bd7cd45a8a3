/*
 * Turns polled order data into one screen state for an order-status screen, and sends one-off
 * events such as dialogs and navigation. Repository calls run on the io scheduler and deliver on
 * the main thread. Each state change goes through reduce, which reads the latest value of
 * stateSubject and pushes a derived copy. Transient events go through labelSubject. Polling, the
 * rate block, the review check, cancel and repeat all add their subscriptions to one
 * CompositeDisposable, so clearDisposables stops them all together. initState and
 * startOrderPolling are separate entry points that the caller must invoke.
 */
package com.cymero.domain.interactors.order.status

import android.util.Log
import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.models.ServiceTypeEnum
import com.cymero.model.order_history.Order
import com.cymero.model.CustomStates
import com.cymero.domain.models.user.orderhistory.Status
import com.cymero.domain.repositories.OrderStatusRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.OpenAppHelper
import com.cymero.utils.PhoneHelper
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
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Holds the screen state and the event stream for one order-status screen. The five injected
 * collaborators supply remote data, persisted flags, the checkout id, cart rebuilding and the
 * launching of map and dialer apps.
 */
class OrderStatusInteractor @Inject constructor(
    private val orderStatusRepository: OrderStatusRepository,
    private val openAppHelper: OpenAppHelper,
    private val cartRebuilder: CartRebuilder,
    private val dataRepository: ServiceDataRepository,
    private val userRepository: UserRepository,
) {

    /**
     * Raw status strings that allow rescheduling. checkRescheduleAvailability compares
     * orderData.orderStatus against them by exact string equality.
     */
    private val rescheduleStatuses = listOf(
        OrderStatusEnum.PAID.simpleStatus,
        OrderStatusEnum.PAYMENT_PROCESSING.simpleStatus,
        OrderStatusEnum.COURIER_NOT_SET.simpleStatus,
    )

    /**
     * Current screen state. It starts from a default OrderStatusOutput, so it always has a value
     * and reduce's firstOrError always gets a snapshot. New subscribers receive the latest state
     * at once.
     */
    private val stateSubject = BehaviorSubject.createDefault(OrderStatusOutput())

    /**
     * One-shot UI events. A PublishSubject does not replay, so a label emitted while nobody
     * listens is lost.
     */
    private val labelSubject: PublishSubject<Label> = PublishSubject.create()

    /**
     * Collects every active subscription, including the polling one and each pending reduce step.
     * clear() disposes them but leaves the container usable, so the interactor can be started
     * again afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    // Для поллинга хранится отдельная ссылка на подписку (чтобы мочь останавливать поллинг отдельно)
    private var orderPollingDisposable: Disposable? = null

    /**
     * Call when the screen goes away. After this, no pending reduce step or network result will
     * touch the state.
     */
    fun clearDisposables() {
        // The polling subscription is also held here, so this clear already disposes it. The next
        // lines only reset the separate reference.
        compositeDisposable.clear()
        orderPollingDisposable?.dispose()
        orderPollingDisposable = null
    }

    /**
     * Starts polling from scratch each time it is called. Calling it twice without stopping keeps
     * the old subscription alive in compositeDisposable, while only the newest one is kept in
     * orderPollingDisposable.
     */
    fun startOrderPolling() {
        // The first request fires at once through startWith(0L), then every
        // POLLING_INTERVAL_MILLIS (10000 ms), one request at a time in tick order. A request that
        // fails becomes Result.failure inside concatMapSingle, so one failed request does not end
        // the stream. Failed results are then dropped without a state change.
        orderPollingDisposable = Observable.interval(POLLING_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .startWith(0L)
            .concatMapSingle {
                orderStatusRepository.getAndSaveOrderStatus()
                    .map { Result.success(it) }
                    .onErrorResumeNext { Single.just(Result.failure<OrderData>(it)) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // Failed results reach this lambda too, but nothing happens for them: no
                        // log, no state change.
                        logW(LOG_TAG, message = "success order polling")
                        result.getOrNull()?.let {
                            // Runs before reduce so that it compares against the state from the
                            // previous poll. Reduce only updates stateSubject later, on a queued
                            // main-thread step.
                            checkPreviousStatus(it.orderStatus)
                            reduce(OrderAction.UpdateOrderDataAction(it))
                        }
                    }
                },
                { err ->
                    logSentry(LOG_TAG, message = "Order polling STOPPED, error:", throwable = err)
                    // This branch is only reached if the stream itself terminates, because
                    // individual request errors are turned into Result values upstream. After it,
                    // no further polling happens until startOrderPolling is called again.
                    reduce(
                        OrderAction.PollingFailAction(
                            messageRes = R.string.order_status_polling_stopped_error
                        )
                    )
                }).also {
                // Added to the composite as well as to orderPollingDisposable, so clearDisposables
                // stops polling even if stopPolling never ran.
                compositeDisposable.add(it)
            }
    }

    /**
     * Disposes only the polling stream. The disposed subscription stays inside compositeDisposable
     * until the next clear.
     */
    private fun stopPolling() {
        orderPollingDisposable?.dispose()
        orderPollingDisposable = null
    }

    /**
     * BUFFER keeps every state while the consumer is slow. distinctUntilChanged drops a state
     * equal to the previous one, for example when a side-effect action returns the old instance
     * unchanged.
     */
    fun listenState(): Flowable<OrderStatusOutput> {
        return stateSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
    }

    /**
     * No distinct filter here: each emitted label reaches the subscriber, including repeated ones.
     */
    fun listenLabel(): Flowable<Label> {
        return labelSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Starts two independent requests whose results may arrive in either order. One decides
     * whether the review window label is sent; the other fills the rate-order block.
     */
    fun initState() {
        checkReviewWasShowing()
        // Блок с отзывом по последнему заказу

        updateRateData()

    }

    /**
     * Loads the first COUNT_ORDERS_TAKE (30) history entries from offset 0 and looks for the order
     * whose checkoutId matches the current one. A non-Data result, or no match among those 30,
     * leaves the state as it is.
     */
    private fun updateRateData() {
        compositeDisposable.add(
            userRepository.getOrderHistory(COUNT_ORDERS_TAKE, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ orderHistoryModel ->
                    (orderHistoryModel as? CustomStates.Data)?.value?.orders?.let { orders ->
                        val order = orders.firstOrNull {
                            // getCheckoutId is called once per order in the list while scanning,
                            // not cached before the loop.
                            it.checkoutId == dataRepository.getCheckoutId()
                        }
                        // Only the first matching order is used, even if the history holds several
                        // with the same checkoutId.
                        order?.let { processRateOrderShowing(it) }
                    }
                }, { throwable -> throwable.printStackTrace() })
        )
    }

    /**
     * Decides whether the rate block is shown for the matched order and stores its ids either way.
     * The block is visible only when all four conditions hold and the order is under seven days
     * old.
     */
    private fun processRateOrderShowing(order: Order) {
        // проверка на то, что статус = COLLECTED, оценка не оставлена, есть id заказа и опроса,
        // с момента создания заказа не прошло 7 дней
        val hasOrderId = order.orderId != null
        val hasSurveyId = order.feedback?.surveyId != null
        // Normalises case and underscores on both sides so that spellings of the same status
        // match. For example, "collected" and "COLLECTED" both compare as COLLECTED. A null or
        // unrecognised status falls back to Status.ERROR, which counts as not collected.
        val normalizedStatus = order.status?.uppercase(Locale.ROOT)?.replace("_", "")
        val statusParsed = Status.values().firstOrNull {
            it.name.replace("_", "").uppercase(Locale.ROOT) == normalizedStatus
        } ?: Status.ERROR
        val statusCollected = statusParsed == Status.COLLECTED
        val rateEmpty = order.feedback?.rate == null

        // createDate must parse here. The !! throws if parseDateTime returns null.
        val orderCreatedAt = JodaTimeDataFormatHelper.parseDateTime(order.createDate)!!

        // Example: an order created on day 1 at 10:00 is before its plusDays(7) bound until day 8
        // at 10:00. After that, isVisible is false.
        val isVisible =
            statusCollected && rateEmpty && hasOrderId && hasSurveyId && DateTime.now()
                .isBefore(orderCreatedAt.plusDays(SEVEN_DAYS))

        // Reduced even when isVisible is false, so rateOrderData still carries the ids. The
        // reducer also forces visibility off once the user has closed the block.
        reduce(
            OrderAction.UpdateRateOrderData(
                orderId = order.orderId,
                surveyId = order.feedback?.surveyId,
                isVisible = isVisible
            )
        )

    }

    /**
     * Emits OrderWasClosed only on a transition into "canceled" that the user did not start. When
     * no order data exists yet, prevStatus defaults to "canceled", so a first poll that already
     * reports "canceled" produces no label.
     */
    private fun checkPreviousStatus(newStatus: String) {
        val prevStatus = stateSubject.value?.orderData?.orderStatus ?: CANCEL_STATUS_STRING
        // Set by UpdateUserCloseOrder after a successful cancelOrder. It suppresses the
        // closed-order event for a user-initiated cancel that the next poll reports.
        val cancelledByUser = stateSubject.value?.isOrderCancelledByUser ?: false
        if (newStatus != prevStatus && newStatus == CANCEL_STATUS_STRING && cancelledByUser.not()) {
            labelSubject.onNext(Label.OrderWasClosed)
        }
    }

    /**
     * Reads the persisted flag once. If the review window has not been shown, it sends
     * ShowReviewWindow and then persists that it was shown, so later initState calls stay silent.
     * A read error is logged and nothing is shown.
     */
    private fun checkReviewWasShowing() {
        compositeDisposable.add(
            orderStatusRepository.isReviewWasShown()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isOrderWasShown ->
                        logW(LOG_TAG, message = "success ${::checkReviewWasShowing.name}()")
                        // The label goes out before the flag is saved. If saving fails, the window
                        // can appear again on a later initState.
                        if (isOrderWasShown.not()) {
                            labelSubject.onNext(Label.ShowReviewWindow)
                            onReviewWasShown()
                        }
                    },
                    { err ->
                        logSentry(
                            LOG_TAG,
                            message = "error ${::checkReviewWasShowing.name}()",
                            throwable = err
                        )
                    })
        )
    }

    /**
     * Persists the shown flag. A failure is logged only, and no state or label changes.
     */
    private fun onReviewWasShown() {
        compositeDisposable.add(
            orderStatusRepository.onReviewWasShown()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logW(LOG_TAG, message = "success ${::onReviewWasShown.name}()")
                    },
                    { err ->
                        logSentry(
                            LOG_TAG,
                            message = "error ${::onReviewWasShown.name}()",
                            throwable = err
                        )
                    })
        )
    }

    /**
     * Reports progress through LoadingAction around the cancel request. Success and failure each
     * end with LoadingAction(false) and send their own label.
     */
    fun cancelOrder() {
        compositeDisposable.add(orderStatusRepository.cancelOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the subscribing thread, but reduce itself hops to the main
                // thread, so the spinner state is still updated there.
                reduce(OrderAction.LoadingAction(true))
            }
            .subscribe(
                {
                    // ok
                    logW(LOG_TAG, message = "success cancel order api call")
                    // Emitted synchronously with the queueNumber from the current state. The state
                    // changes below are queued and applied afterwards.
                    labelSubject.onNext(
                        Label.ShowCloseOrderSuccess(stateSubject.value?.orderData?.queueNumber)
                    )
                    reduce(OrderAction.LoadingAction(false))
                    // Marks the cancel as user-made, so that checkPreviousStatus does not also
                    // emit OrderWasClosed when polling reports "canceled".
                    reduce(OrderAction.UpdateUserCloseOrder)
                },
                {
                    // error
                    logSentry(
                        LOG_TAG,
                        message = "order cancel finished with error:",
                        throwable = it
                    )
                    reduce(OrderAction.LoadingAction(false))
                    labelSubject.onNext(Label.ShowCloseOrderError)
                }
            ))
    }

    /**
     * A convenient (with only one job) implementation of Mealy Machine/
     * Const data preparation from server and UI part status detail
     * depends on such data runs here
     */
    private fun reduce(action: OrderAction) {

        // Each action is queued through observeOn and then reads the latest state held in
        // stateSubject, pushing one new state, so reducers for successive actions run in call
        // order on the main thread and each builds on the state left by the one before. For
        // example, LoadingAction(false) followed by UpdateUserCloseOrder keeps both changes.
        var reduceDisposable: Disposable? = null
        // stateSubject always holds a value, so firstOrError takes the current state and completes
        // at once. The real work happens in the queued main-thread callback.
        compositeDisposable.add(stateSubject
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { reduceDisposable?.let { compositeDisposable.delete(it) } }
            .subscribe(
                { snapshot ->
                    val oldState = stateSubject.value ?: snapshot
                    // Each branch either derives a new copy of oldState or runs a side effect and
                    // returns oldState unchanged. Every action type has a branch, so the when is
                    // exhaustive.
                    val newState = when (action) {
                        is OrderAction.UpdateOrderDataAction -> {
                            // Formats the raw server timestamps into display strings in the
                            // order's own time zone. Blank inputs pass through unchanged. An
                            // unknown zone id makes DateTimeZone.forID throw, which ends this
                            // reduce step in its error handler with no new state.
                            val newData = result@{ initialOrderData: OrderData ->
                                val preparedClickCollectTime = parseTime(
                                    dateString = initialOrderData.clickCollectTime,
                                    timeZone = initialOrderData.timeZone
                                )

                                val preparedDeliveryTime = parseTime(
                                    dateString = initialOrderData.deliveryTime,
                                    timeZone = initialOrderData.timeZone
                                )

                                val createdAt = parseCreatedAt(
                                    dateString = initialOrderData.createdAtDate,
                                    timeZone = initialOrderData.timeZone
                                )

                                val createdAtDate = parseCreatedAtDate(
                                    dateString = initialOrderData.createdAtDate,
                                    timeZone = initialOrderData.timeZone
                                )

                                // createdAtDate is read three times: once for the full card text,
                                // once for the date-only text and once for the time-only text.
                                val createdAtTime = parseTime(
                                    dateString = initialOrderData.createdAtDate,
                                    timeZone = initialOrderData.timeZone
                                )

                                return@result initialOrderData.copy(
                                    clickCollectTime = preparedClickCollectTime,
                                    deliveryTime = preparedDeliveryTime,
                                    createdAt = createdAt,
                                    createdAtDate = createdAtDate,
                                    createdAtTime = createdAtTime
                                )
                            }

                            // The availability checks below read action.data, not preparedData.
                            // They only need status, service type, phones, actions and addresses,
                            // none of which newData changes.
                            val preparedData = newData(action.data)
                            // Receives oldState so that, for a service type other than click &
                            // collect or delivery, the previously known phones are kept.
                            val callCenterPhoneData = getCallCenterPhoneData(
                                orderData = action.data,
                                state = oldState
                            )

                            val preparedCancelAvailability =
                                checkCancelAvailability(orderData = action.data)

                            val preparedRescheduleAvailability =
                                checkRescheduleAvailability(orderData = action.data)

                            val preparedRouteAvailability =
                                checkRouteAvailability(orderData = action.data)


                            val preparedPhoneAvailability =
                                checkPhoneAvailability(orderData = action.data)

                            // Has a side effect: a non-blank pollingFatalError stops polling from
                            // inside this reducer.
                            val orderInFatalErrorState = isOrderInFatalErrorState(action.data)

                            // A successful update also sets pollingStatus to Completed,
                            // overwriting any earlier Error, and clears isLoading.
                            oldState.copy(
                                orderData = preparedData,
                                callCenterPhoneData = callCenterPhoneData,
                                cancelAvailability = preparedCancelAvailability,
                                rescheduleAvailability = preparedRescheduleAvailability,
                                routeAvailability = preparedRouteAvailability,
                                phoneAvailability = preparedPhoneAvailability,
                                pollingStatus = com.cymero.utils.Result.Completed,
                                isOrderInFatalErrorState = orderInFatalErrorState,
                                isLoading = false
                            )
                        }
                        is OrderAction.PollingFailAction -> {
                            // Only pollingStatus changes. The last order data stays on screen
                            // alongside the error message.
                            oldState.copy(
                                pollingStatus = com.cymero.utils.Result.Error(action.messageRes, null)
                            )
                        }
                        is OrderAction.CallSupportAction -> {
                            // Side effects run here, not in the public method, so they use the
                            // state left by all previously queued actions. The state instance is
                            // returned unchanged and listenState filters it out.
                            callSupport(oldState)
                            oldState
                        }
                        is OrderAction.ShowStoreRouteAction -> {
                            showStoreRoute(oldState)
                            oldState
                        }
                        is OrderAction.RepeatOrderProcess -> {
                            // Drives the repeat-order progress indicator. repeatOrder sends true
                            // on subscribe and false on both outcomes.
                            oldState.copy(isRepeatOrderInProgress = action.inProgress)
                        }

                        is OrderAction.LoadingAction -> {
                            oldState.copy(isLoading = action.isLoading)
                        }
                        // No is-check because the action is a single object. The same applies to
                        // CloseRateOrder below.
                        OrderAction.UpdateUserCloseOrder -> {
                            oldState.copy(isOrderCancelledByUser = true)
                        }

                        is OrderAction.UpdateRateOrderData -> {
                            // Once the user has closed the rate block, later UpdateRateOrderData
                            // actions keep it hidden. The ids are still refreshed.
                            oldState.copy(
                                isRateOrderVisible = if (oldState.isRateClosedByUser) false else action.isVisible,
                                rateOrderData = RateOrderData(action.orderId, action.surveyId)
                            )
                        }

                        // Sets both flags, so a later initState does not show the rate block again
                        // on this interactor.
                        OrderAction.CloseRateOrder -> {
                            oldState.copy(
                                isRateOrderVisible = false,
                                isRateClosedByUser = true
                            )
                        }
                    }

                    // Pushed on the main thread. listenState subscribers see it unless it equals
                    // the previous state.
                    stateSubject.onNext(newState)
                },
                {
                    // Reached only if the chain itself errors, for example from an exception
                    // thrown inside a branch. The state stays as it was.
                    logSentry(
                        LOG_TAG,
                        message = "listen ${::reduce.name} stopped",
                        throwable = it
                    )
                }
            ).also { reduceDisposable = it })
    }

    /**
     * Parse created at date + time as data to shows as card state
     */
    private fun parseCreatedAt(dateString: String, timeZone: String): String {
        // Unlike parseTime and parseCreatedAtDate, a failed parse here is caught and yields an
        // empty string instead of passing null on to the formatter.
        val createdAtDateParsed = JodaTimeDataFormatHelper.parseDateTime(dateString)
        return if (createdAtDateParsed != null) {
            // "d MMMM, HH:mm" gives an unpadded day, full month name and 24-hour time, e.g. day 5
            // at 14:07 becomes "5 <month>, 14:07".
            val createdAtResult = JodaTimeDataFormatHelper.formatDateTime(
                dateTime = createdAtDateParsed,
                format = "d MMMM, HH:mm",
                timeZone = DateTimeZone.forID(timeZone)
            )
            createdAtResult
        } else {
            ""
        }
    }

    /**
     * Process order and store phone reading from order data & state
     * if some information noy available - data saved as is
     */
    private fun getCallCenterPhoneData(
        orderData: OrderData,
        state: OrderStatusOutput
    ): CallCenterPhoneData {
        // The main and additional numbers are split out of one full number by PhoneHelper. The
        // additional number is flagged available only when that split yields a non-blank part.
        return when {
            // click & collect logic
            orderData.serviceType == ServiceTypeEnum.CLICK_COLLECT.title -> {
                // Click & collect prefers the call-centre phone and falls back to the store phone.
                val orderPhone = getClickCollectFullNumber(orderData = orderData)
                val addition = PhoneHelper.getAdditionalCallCenterNumber(orderPhone)
                CallCenterPhoneData(
                    mainPhone = PhoneHelper.getMainCallCenterNumber(orderPhone),
                    additionalPhone = addition,
                    isAdditionalPhoneAvailable = addition.isNotBlank()
                )
            }
            // delivery logic
            orderData.serviceType == ServiceTypeEnum.DELIVERY.title -> {
                // Delivery tries three sources in order: delivery call-centre phone, general
                // call-centre phone, then store phone.
                val fullNumber = getDeliveryFullNumber(orderData)
                val addition = PhoneHelper.getAdditionalCallCenterNumber(fullNumber)
                CallCenterPhoneData(
                    mainPhone = PhoneHelper.getMainCallCenterNumber(fullNumber),
                    additionalPhone = addition,
                    isAdditionalPhoneAvailable = addition.isNotBlank()
                )
            }
            // undefined logic
            else -> state.callCenterPhoneData
        }
    }

    /**
     * Process order phone data for click & collect case
     */
    private fun getClickCollectFullNumber(orderData: OrderData): String {
        // A blank call-centre phone, including whitespace only, falls back to storePhone, which
        // may itself be blank.
        return if (orderData.callCenterPhone.isNotBlank()) {
            orderData.callCenterPhone
        } else {
            orderData.storePhone
        }
    }

    /**
     * Process order phone data for delivery case
     */
    private fun getDeliveryFullNumber(orderData: OrderData): String {
        // The first non-blank source wins. If all are blank, storePhone is returned as is.
        return when {
            orderData.deliveryCallCenterPhone.isNotBlank() -> orderData.deliveryCallCenterPhone
            orderData.callCenterPhone.isNotBlank() -> orderData.callCenterPhone
            else -> orderData.storePhone
        }
    }

    /**
     * Parse pure time data
     */
    private fun parseTime(dateString: String, timeZone: String): String {
        // Blank input is returned unchanged, so a missing time stays blank on screen instead of
        // being parsed. Non-blank input is handed straight to the formatter with the parse result.
        return if (dateString.isBlank()) {
            dateString
        } else {
            val deliveryParsed = JodaTimeDataFormatHelper.parseDateTime(dateString)
            JodaTimeDataFormatHelper.formatDateTime(
                dateTime = deliveryParsed,
                format = "HH:mm",
                timeZone = DateTimeZone.forID(timeZone)
            )
        }
    }

    /**
     * Parse pure date data
     */
    private fun parseCreatedAtDate(dateString: String, timeZone: String): String {
        // Same blank pass-through as parseTime. The "dd MMMM yyyy" format pads the day to two
        // digits and adds the four-digit year.
        return if (dateString.isBlank()) {
            dateString
        } else {
            val deliveryParsed = JodaTimeDataFormatHelper.parseDateTime(dateString)
            JodaTimeDataFormatHelper.formatDateTime(
                dateTime = deliveryParsed,
                format = "dd MMMM yyyy",
                timeZone = DateTimeZone.forID(timeZone)
            )
        }
    }

    /**
     * Order cancel action availability logic. Just list checking
     */
    private fun checkCancelAvailability(orderData: OrderData): OrderAvailabilityEnum {
        // Availability is decided only by the server's action list: a CANCEL entry means
        // available, whatever the order status.
        val isActionContains =
            orderData.orderActions.any { it.type == OrderActionTypeEnum.CANCEL.type }

        return if (isActionContains) {
            OrderAvailabilityEnum.AVAILABLE
        } else {
            OrderAvailabilityEnum.NOT_AVAILABLE
        }
    }

    /**
     * Order reschedule available only with some statuses and with some actions list included
     */
    private fun checkRescheduleAvailability(orderData: OrderData): OrderAvailabilityEnum {
        // Both conditions must hold: the status is one of rescheduleStatuses and the server lists
        // a RESCHEDULE action. Either one alone gives NOT_AVAILABLE.
        return if (rescheduleStatuses.contains(orderData.orderStatus)) {
            val isActionsContains = orderData.orderActions.any {
                it.type == OrderActionTypeEnum.RESCHEDULE.type
            }

            if (isActionsContains) {
                OrderAvailabilityEnum.AVAILABLE
            } else {
                OrderAvailabilityEnum.NOT_AVAILABLE
            }
        } else {
            OrderAvailabilityEnum.NOT_AVAILABLE
        }
    }

    /**
     * Route button availability depends on service type (must be click & collect), store address data availability
     * and order status
     */
    private fun checkRouteAvailability(orderData: OrderData): OrderAvailabilityEnum {
        // All three must hold: click & collect service, a non-blank store address and a status
        // other than ERROR or CANCELED after normalisation.
        return if (
            orderData.serviceType == ServiceTypeEnum.CLICK_COLLECT.title &&
            orderData.addressesData.storeAddress.isNotBlank() &&
            statusIsCompatibleWithRout(orderData.orderStatus)
        ) {
            OrderAvailabilityEnum.AVAILABLE
        } else {
            OrderAvailabilityEnum.NOT_AVAILABLE
        }
    }

    private fun statusIsCompatibleWithRout(status: String?): Boolean {
        // Uses the same normalisation as processRateOrderShowing. For example, "Canceled" becomes
        // CANCELED and gives false; a null or unknown status maps to ERROR and also gives false.
        val normalizedStatus = status?.uppercase(Locale.ROOT)?.replace("_", "")
        val orderStatus = Status.values().firstOrNull {
            it.name.replace("_", "").uppercase(Locale.ROOT) == normalizedStatus
        } ?: Status.ERROR

        return when (orderStatus) {
            Status.ERROR,
            Status.CANCELED -> {
                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * Phone availability relies on service type
     */
    private fun checkPhoneAvailability(orderData: OrderData): OrderAvailabilityEnum {
        // A null service type is replaced before matching, so it can only reach the UNDEFINED or
        // else branch, both NOT_AVAILABLE.
        return when (orderData.serviceType ?: "") {
            ServiceTypeEnum.CLICK_COLLECT.title -> {
                // For click & collect only callCenterPhone is checked, although
                // getClickCollectFullNumber can fall back to storePhone for the number actually
                // dialled.
                if (orderData.callCenterPhone.isBlank()) {
                    OrderAvailabilityEnum.NOT_AVAILABLE
                } else {
                    OrderAvailabilityEnum.AVAILABLE
                }
            }
            ServiceTypeEnum.DELIVERY.title -> {
                // Delivery needs at least one of the two call-centre phones. storePhone is not
                // considered here.
                if (orderData.deliveryCallCenterPhone.isBlank() &&
                    orderData.callCenterPhone.isBlank()
                ) {
                    OrderAvailabilityEnum.NOT_AVAILABLE
                } else {
                    OrderAvailabilityEnum.AVAILABLE
                }
            }
            ServiceTypeEnum.UNDEFINED.title -> {
                OrderAvailabilityEnum.NOT_AVAILABLE
            }
            else -> {
                OrderAvailabilityEnum.NOT_AVAILABLE
            }
        }
    }

    /**
     * If pollingFatalError not blank, then order is un-supported and we should stop polling and show  error page
     */
    private fun isOrderInFatalErrorState(orderData: OrderData): Boolean {
        // Called from the UpdateOrderDataAction reducer on every poll. Once it returns true
        // polling is already stopped, so this state stays until polling is restarted.
        return if (orderData.pollingFatalError.isNotBlank()) {
            stopPolling()
            true
        } else {
            false
        }
    }

    /**
     * Click collect open route action call
     */
    fun showRoute() {
        // Only queues the action. The route itself is built from the state inside reduce.
        reduce(OrderAction.ShowStoreRouteAction)
    }

    /**
     * Reads the store address from the state passed in by reduce. With no order data or a blank
     * address it logs and opens nothing.
     */
    private fun showStoreRoute(state: OrderStatusOutput) {
        val address = state.orderData?.addressesData?.storeAddress ?: ""
        if (address.isBlank()) {
            logSentry(
                LOG_TAG,
                message = "Store address to build route is blank!",
                throwable = null
            )
            return
        }
        openAppHelper.openMapApp(address)
    }

    /**
     * Contact with store or call-center
     */
    fun callSupport() {
        // Goes through reduce so the call uses callCenterPhoneData from the latest applied state.
        reduce(OrderAction.CallSupportAction)
    }

    /**
     * Only mainPhone is dialled. additionalPhone is never used here.
     */
    private fun callSupport(state: OrderStatusOutput) {
        val mainPhone = state.callCenterPhoneData.mainPhone
        if (mainPhone.isBlank()) {
            logSentry(
                LOG_TAG,
                message = "Support phone is blank!",
                throwable = null
            )
            return
        }
        openAppHelper.openCallApp(mainPhone)
    }

    /**
     * Repeat order
     */

    fun repeatOrder() {
        // Rebuilds the cart for the current checkout id. A Success result sends OpenCheckout; a
        // Failure result or a stream error sends ShowRepeatOrderError.
        compositeDisposable.add(cartRebuilder
            .cartRebuildForCheckoutId(dataRepository.getCheckoutId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The repeat-order progress flag is set on subscribe and cleared on success. The
                // error branch clears it as well.
                reduce(OrderAction.RepeatOrderProcess(true))
            }
            .subscribe({
                // Cleared before the result is inspected. A CartResult that is neither Failure nor
                // Success clears progress and sends no label.
                reduce(OrderAction.RepeatOrderProcess(false))
                if (it is CartResult.Failure) {
                    Log.e(LOG_TAG, "cartRebuildForCheckoutId FAILURE")
                    labelSubject.onNext(Label.ShowRepeatOrderError)
                } else if (it is CartResult.Success) {
                    labelSubject.onNext(Label.OpenCheckout)
                }
            }, { throwable ->
                Log.e(LOG_TAG, "Repeat order error", throwable)
                reduce(OrderAction.RepeatOrderProcess(false))
                labelSubject.onNext(Label.ShowRepeatOrderError)
            })
        )
    }


    /**
     * Hides the rate block for the rest of this interactor's life. See the CloseRateOrder and
     * UpdateRateOrderData branches in reduce.
     */
    fun closeRateOrder() {
        reduce(OrderAction.CloseRateOrder)
    }

    /**
     * COUNT_ORDERS_TAKE is the page size for the history lookup in updateRateData.
     * CANCEL_STATUS_STRING is compared with the raw order status in checkPreviousStatus,
     * case-sensitively.
     */
    companion object {
        private const val LOG_TAG = "OrderStatusInteractor"
        private const val COUNT_ORDERS_TAKE = 30
        private const val POLLING_INTERVAL_MILLIS: Long = 10000L
        private const val SEVEN_DAYS = 7
        private const val CANCEL_STATUS_STRING = "canceled"
    }
}
