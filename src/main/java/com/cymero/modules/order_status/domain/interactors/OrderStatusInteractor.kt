/*
 * Drives an order status screen: it polls the backend for the current order, turns each response
 * into one update action for OrderStatusStore, and works out which actions (cancel, reschedule,
 * call, route) the screen may offer. It also handles user commands such as dialing support,
 * cancelling, repeating the order by rebuilding a cart, and deciding whether to prompt for a
 * review or a rating. Each command reports progress and outcomes to the store as actions or
 * one-shot labels. The asynchronous work is collected in one CompositeDisposable, so destroy ends
 * it; polling can also be stopped on its own. When polling fails outright, the screen falls back
 * to the order cached in order history.
 */
package com.cymero.modules.order_status.domain.interactors

import android.util.Log
import com.cymero.data.room.Database
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.store.order_status.OrderStatusStore
import com.cymero.logging.logError
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.CustomStates
import com.cymero.model.ServiceTypeEnum
import com.cymero.model.brand.Brands
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.ModifierModel
import com.cymero.modules.checkout.domain.models.PaymentOption
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.modules.menu.domain.models.Product
import com.cymero.model.order_history.DeliveryType
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.Status
import com.cymero.model.order_status.CallCenterPhoneData
import com.cymero.model.order_status.OrderAvailabilityEnum
import com.cymero.model.order_status.OrderStatusEnum
import com.cymero.model.order_status.StoreData
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.OpenAppHelper
import com.cymero.utils.PhoneHelper
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.base.AbstractInstant

/**
 * Holds no order state of its own. The current screen state is read back from
 * orderStatusStore.stateSubject, so the order in which actions are dispatched decides what later
 * checks such as closeOrderIfCanceled see.
 */
class OrderStatusInteractor @Inject constructor(
    private val orderStatusRepository: OrderStatusRepository,
    private val database: Database,
    val openAppHelper: OpenAppHelper,
    private val cartRebuilder: CartRebuilder,
    private val serviceDataRepository: ServiceDataRepository,
    private val userRepository: UserRepository,
    val orderStatusStore: OrderStatusStore,
    private val feedbackRepository: FeedbackRepository,
    private val configRepository: ConfigRepository,
    private val orderMapper: OrderMapper
) {

    companion object {
        /**
         * Fallback for missing numeric fields when building order data, so an absent cart id,
         * amount, quantity or product id shows as 0 rather than failing.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Kept apart from disposables so stopPollingStatus can end polling while the cancel, review
     * and repeat subscriptions keep running.
     */
    private var pollingObserver: LambdaObserver<*>? = null
    /**
     * Raw status strings, compared directly against order.status, for which rescheduling may be
     * offered; the backend must also list a reschedule action for the order.
     */
    private val paidStatuses = listOf(
        OrderStatusEnum.PAID.simpleStatus,
        OrderStatusEnum.PAYMENT_PROCESSING.simpleStatus,
        OrderStatusEnum.COURIER_NOT_SET.simpleStatus,
        OrderStatusEnum.COOKING_PENDING.simpleStatus,
        OrderStatusEnum.PAYMENT_PENDING.simpleStatus
    )

    /**
     * Gathers every subscription started here so that destroy can dispose them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Dials the phone held in the current store state. Nothing is reported when the store has no
     * state yet; a blank phone is reported instead of opening the dialer.
     */
    fun callSupport() {
        orderStatusStore.stateSubject.value?.let { state ->
            state.callCenterPhoneData.phone.takeIf { it.isNotBlank() }?.let { number ->
                openAppHelper.dialPhone(number)
            } ?: run {
                reportError("OrderStatusInteractor", "Support phone is blank!", null, null)
            }
        }
    }

    fun cancelOrder() {
        disposables.add(
                orderStatusRepository.cancelOrder()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            // Turns the loading indicator on as soon as the request is subscribed;
                            // both the success and error branches below turn it off again.
                            orderStatusStore.dispatch(OrderAction.LoadingAction(true))
                        }
                        .subscribe({
                            orderStatusStore.dispatch(OrderAction.LoadingAction(false))
                        },
                                {
                                    // On failure the indicator is cleared first, and then a
                                    // one-shot label asks the screen to show the cancel error.
                                    reportError("OrderStatusInteractor", "order cancel finished with error:", null, it)
                                    orderStatusStore.dispatch(OrderAction.LoadingAction(false))
                                    orderStatusStore.dispatchLabel(Label.ShowCloseOrderError)
                                })
        )
    }

    /**
     * Reads the store row synchronously from the local database, so callers must already be off
     * the main thread. An unknown or empty id gives empty city and number and no extensions rather
     * than null.
     */
    private fun getStoreData(storeId: String): StoreData {
        val storeEntity = database.storesDao().findStoreById(storeId)
        return StoreData(
                cityId = storeEntity?.kfcCityId ?: "",
                number = storeEntity?.phone?.number ?: "",
                extensions = storeEntity?.phone?.extensions ?: listOf()
        )
    }

    /**
     * Starts two independent subscriptions: one decides whether to show the review prompt, and one
     * works out whether the cached order for the current checkout can be rated. Neither waits on
     * the other.
     */
    fun checkReviewAndUpdateRate() {
        disposables.add(orderStatusRepository.checkReviewWasShown()
                .subscribeOn(Schedulers.io())
                .subscribe({ wasShown ->
                    logWarning("OrderStatusInteractor", "success checkReviewWasShowing()")
                    // The label is dispatched before the shown flag is stored. If markReviewShown
                    // fails, the prompt is only reported and may appear again on a later call.
                    if (!wasShown) {
                        orderStatusStore.dispatchLabel(Label.ShowReviewWindow)
                        disposables.add(
                                orderStatusRepository.markReviewShown()
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(
                                                {},
                                                {
                                                    reportError("OrderStatusInteractor", "error onReviewWasShown()", null, it)
                                                }
                                        )
                        )
                    }
                }, {
                    reportError("OrderStatusInteractor", "error checkReviewWasShowing()", null, it)
                })
        )

        // The checkout id is read once, at call time, and also appears in the error log below.
        val checkoutId = serviceDataRepository.getCheckoutId()
        disposables.add(
                userRepository.getCachedOrderByCheckoutId(checkoutId)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ order ->
                            val hasOrderId = order.orderId != null
                            // A missing or unrecognised status parses to Status.ERROR, which can
                            // never count as collected.
                            val status = (order.status ?: "").toEnumOrDefault(Status.ERROR)
                            val isCollected = status == Status.COLLECTED
                            val feedback = order.feedback
                            // A rate of 0 is treated the same as no rating at all.
                            val isNotRated = feedback?.rate == null || feedback.rate == 0
                            // A missing or unmatched delivery type is treated as INHOUSE, so the
                            // ready deadline is used rather than the delivery time.
                            val deliveryType =
                                order.deliveryType?.toEnumOrDefault(DeliveryType.INHOUSE) ?: DeliveryType.INHOUSE
                            val deadline = when (deliveryType) {
                                DeliveryType.DELIVERY -> order.deliveryTime
                                else -> order.deadlines?.ready
                            }
                            // If the deadline is missing or cannot be parsed, rating stays closed
                            // because fitsRateTime becomes false.
                            val deadlineTime = JodaTimeDataFormatHelper.parseDateTimeDefault(deadline)
                            val fitsRateTime = if (deadlineTime != null) {
                                val now: AbstractInstant = DateTime()
                                // Example: with a deadline of 12:00 and a configured delay of 15,
                                // rating opens only after 12:15. With a delay of 0 it opens right
                                // after 12:00.
                                val delay = configRepository.getRateOrderDelay()
                                now.isAfter(
                                    if (delay != 0) {
                                        deadlineTime.plusMinutes(delay)
                                    } else {
                                        deadlineTime
                                    }
                                )
                            } else {
                                false
                            }
                            // Also checks the local feedback record, so an order rated on this
                            // device is not offered again before the backend reflects the rating.
                            val isNotRatedLocally = !feedbackRepository.isFeedbackSent(order.orderId)
                            // All five conditions must hold. For example, a collected order past
                            // its deadline plus delay but with a stored rate of 3 still cannot be
                            // rated.
                            val canRate = isCollected && isNotRated && hasOrderId && fitsRateTime && isNotRatedLocally
                            val storeInfo = order.storeInfo
                            // Dispatched whether or not canRate is true, so the store always
                            // receives the identifiers needed for rating.
                            orderStatusStore.dispatch(
                                OrderAction.UpdateRateOrderData(
                                    order.orderId,
                                    order.createDate,
                                    storeInfo?.storeId,
                                    storeInfo?.timezoneOffsetSeconds,
                                    order.deliveryType,
                                    canRate,
                                    order.uniqueId
                                )
                            )
                        }, {
                            logError("OrderStatusInteractor", "getCachedOrderByCheckoutId: error checkoutId:$checkoutId", it)
                        }))
    }

    /**
     * Rebuilds a cart from the current checkout. A progress flag stays on from subscription until
     * any outcome, success or error.
     */
    fun repeatOrder() {
        val checkoutId = serviceDataRepository.getCheckoutId()
        disposables.add(
                cartRebuilder.rebuildCartById(checkoutId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            orderStatusStore.dispatch(OrderAction.RepeatOrderProcess(true))
                        }
                        .subscribe({ cartResult ->
                            orderStatusStore.dispatch(OrderAction.RepeatOrderProcess(false))
                            // Only Success and Failure raise labels; any other CartResult just
                            // clears the progress flag.
                            when (cartResult) {
                                is CartResult.Failure -> {
                                    Log.e("OrderStatusInteractor", "cartRebuildForCheckoutId FAILURE")
                                    orderStatusStore.dispatchLabel(Label.ShowRepeatOrderError)
                                }
                                is CartResult.Success -> {
                                    orderStatusStore.dispatchLabel(Label.OpenCheckout)
                                }
                                else -> {
                                }
                            }
                        }, {
                            // A stream error is handled like a Failure result: progress is cleared
                            // and the repeat-order error label is shown.
                            Log.e("OrderStatusInteractor", "Repeat order error", it)
                            orderStatusStore.dispatch(OrderAction.RepeatOrderProcess(false))
                            orderStatusStore.dispatchLabel(Label.ShowRepeatOrderError)
                        })
        )
    }

    /**
     * Maps an Order into one UpdateOrderDataAction carrying the display data plus four
     * availability flags. It looks up the store in the database more than once, so it must run off
     * the main thread. Both polling and the history fallback use it.
     */
    private fun buildUpdateOrderAction(order: Order): OrderAction.UpdateOrderDataAction {
        val language = serviceDataRepository.getLanguage()
        val storeInfo = order.storeInfo
        // A missing storeInfo yields an empty store id, which then produces empty store data and
        // the default brand.
        val storeId = storeInfo?.storeId ?: ""
        val storeData = getStoreData(storeId)
        // Falls back to the default brand value when the store row or its brand is missing.
        val brand = database.storesDao().findStoreById(storeId)?.brand ?: Brands.KFC.backendValue
        val timeZoneOffset = storeInfo?.timezoneOffsetSeconds
        // The bare return at the end returns from buildUpdateOrderAction itself, since run is
        // inline.
        return orderMapper.run {

            // Every nullable field is given an empty or zero default, so the screen never receives
            // null here, except in fullDeliveryTime, returnedTotalAmount and loyalty. The timeZone
            // id comes from the offset in seconds: 10800 becomes 10,800,000 ms and "+03:00", and a
            // missing offset becomes UTC. Prices divide the stored amounts by 100.
            val data = OrderData(
                checkoutId = order.checkoutId?.toString() ?: "",
                cartId = order.cartId?.toInt() ?: DEFAULT_INT,
                queueNumber = order.queueNumber ?: "",
                orderStatus = order.status ?: "",
                orderId = order.orderId ?: "",
                isDriveThru = order.isDriveThru ?: false,
                // Read as a takeaway type by the status screen (its delivery address and cost rows).
                orderType = if (order.serviceType?.equals(ServiceTypeEnum.DELIVERY.title, true) == true) {
                    TakeawayTypeEnum.DELIVERY.title
                } else {
                    ServiceTypeEnum.CLICK_COLLECT.title
                },
                activeAmount = order.resultAmount ?: DEFAULT_INT,
                returnedTotalAmount = order.returnedTotalAmount,
                storeId = storeId,
                serviceType = order.serviceType ?: "",
                clickCollectTime = OrderMapper.formatTime(timeZoneOffset, order.deadlines?.ready ?: ""),
                deliveryTime = OrderMapper.formatTime(timeZoneOffset, order.deliveryTime ?: ""),
                fullDeliveryTime = order.deliveryTime?.takeIf { it.isNotBlank() }
                    ?.let { deliveryTime ->
                        timeZoneOffset?.let { offsetInSeconds ->
                            JodaTimeDataFormatHelper.parseDateTimeWithZone(
                                string = deliveryTime,
                                dateTimeZone = DateTimeZone.forOffsetMillis(offsetInSeconds * 1000)
                            )
                        }
                    },
                timeZone = DateTimeZone.forOffsetMillis((timeZoneOffset ?: 0) * 1000).id,
                addressesData = AddressesData(
                    storeName = storeInfo?.title ?: "",
                    storeAddress = storeInfo?.streetAddress ?: "",
                    customerComment = order.delivery?.comment ?: "",
                    deliveryAddress = order.deliveryAddress ?: "",
                    deliveryPorch = order.delivery?.entrance ?: "",
                    deliveryFloor = order.delivery?.floor ?: "",
                    deliveryFlat = order.delivery?.flatNumber ?: ""
                ),
                deliveryPrice = PriceHelper.divideRounded(order.deliveryAmount ?: 0, 100).toString(),
                totalPrice = PriceHelper.divideRounded(order.resultAmount ?: 0, 100).toString(),
                currency = order.currency.symbol,
                createdAt = order.createDate ?: "",
                createdAtDate = order.createDate?.let {
                    // The date is reformatted only when both the text and the store offset are
                    // present. Otherwise the raw createDate string is passed through unchanged,
                    // and a null date becomes an empty string.
                    if (it.isNotBlank() && timeZoneOffset != null) {
                        JodaTimeDataFormatHelper.formatDateTime(
                            dateTime = JodaTimeDataFormatHelper.parseDateTimeDefault(it),
                            format = "dd MMMM yyyy",
                            timeZone = DateTimeZone.forOffsetMillis(timeZoneOffset * 1000)
                        )
                    } else {
                        it
                    }
                } ?: "",
                createdAtTime = OrderMapper.formatTime(timeZoneOffset, order.createDate ?: ""),
                cityId = storeData.cityId,
                storePhone = PhoneHelper.buildDialNumber(storeData.number, storeData.extensions),
                deliveryCallCenterPhone = order.delivery?.callCenterPhone
                    ?: PhoneHelper.buildDialNumber(storeData.number, storeData.extensions),
                orderActionTypeList = order.actions?.map { item ->
                    OrderActionType(
                        type = item.type ?: "",
                        title = item.title?.get(language) ?: "",
                        availableUntil = item.availableUntil ?: ""
                    )
                } ?: listOf(),
                orderPaymentMethodModel = order.paymentMethodModel?.let { payment ->
                    PaymentMethodModel(
                        providerId = payment.providerId,
                        providerName = payment.providerName,
                        methodId = payment.methodId,
                        methodType = payment.methodType,
                        methodName = payment.methodName,
                        optionsList = payment.optionsList.map { PaymentOption(key = it.key, value = it.value) },
                        fieldsList = emptyList()
                    )
                } ?: PaymentMethodModel.DUMMY,
                cartItemList = order.lines?.map {
                        // Lines are always shown as non-coupon dishes with an empty id. Each
                        // modifier title is picked by the current language, and a missing
                        // translation gives an empty title.
                        CartItem(
                            id = "",
                            productId = it.productId ?: DEFAULT_INT,
                            productType = Product.ProductType.DISH,
                            isCoupon = false,
                            title = it.title?.get(language) ?: "",
                            price = it.unitPrice ?: DEFAULT_INT,
                            discountAmount = it.discountAmount ?: DEFAULT_INT,
                            priceTotal = it.amount ?: DEFAULT_INT,
                            currency = order.currency.symbol,
                            quantity = it.qty ?: DEFAULT_INT,
                            imageSrc = imageUrlBuilder.buildUrl(
                                    it.media.image,
                                ImageUrlBuilder.ImageSize.OrderStatusProductPreview
                            ),
                            modifiers = it.modifiers?.map { mod ->
                                ModifierModel(
                                    title = mod.title?.get(language) ?: "",
                                    modifierId = mod.modifierId.toString(),
                                    quantity = mod.qty ?: DEFAULT_INT,
                                    groupType = mod.groupType ?: ""
                                )
                            } ?: listOf()
                        )
                } ?: listOf(),
                fatalError = "",
                deadlineTime = if (order.serviceType.equals(ServiceTypeEnum.DELIVERY.title, true)) {
                    // Delivery orders use the delivery deadline and every other service type uses
                    // the ready deadline. A null serviceType compares unequal and so takes the
                    // ready branch.
                    order.deadlines?.delivery ?: ""
                } else {
                    order.deadlines?.ready ?: ""
                },
                loyalty = order.loyalty?.let { orderLoyalty ->
                    Loyalty(
                        spentBonusPoints = orderLoyalty.spentBonusPoints,
                        earnedBonusPoints = orderLoyalty.earnedBonusPoints
                    )
                },
                storeBrand = brand
            )

            val callCenterPhoneData = when {
                // Pickup orders call the store; delivery orders, matched on service type, call
                // the configured call-center number; anything else gets an empty phone.
                order.serviceType.equals(ServiceTypeEnum.CLICK_COLLECT.title, true) -> {
                    // Looks the store up again, so the dial number matches the one used for
                    // callAvailability below.
                    val localStoreData = getStoreData(storeId)
                    CallCenterPhoneData(
                            phone = PhoneHelper.buildDialNumber(
                                    localStoreData.number, localStoreData.extensions)
                    )
                }
                (order.serviceType?.equals(ServiceTypeEnum.DELIVERY.title, true) == true) -> {
                    // The configured number is used even when blank; callAvailability then marks
                    // calling unavailable.
                    CallCenterPhoneData(configRepository.getCallCenterPhone())
                }
                else -> CallCenterPhoneData()
            }
            // Cancel is offered whenever the backend lists a cancel action, whatever the status.
            val cancelAvailability =
                if (order.actions?.any { it.type == OrderActionTypeEnum.CANCEL.type } == true) {
                    OrderAvailabilityEnum.AVAILABLE
                } else {
                    OrderAvailabilityEnum.NOT_AVAILABLE
                }
            // Both the status and the listed action must allow rescheduling. For example, a paid
            // order without a reschedule action stays NOT_AVAILABLE.
            val rescheduleAvailability =
                if (paidStatuses.contains(order.status)
                    && order.actions?.any { it.type == OrderActionTypeEnum.RESCHEDULE.type } == true) {
                    OrderAvailabilityEnum.AVAILABLE
                } else {
                    OrderAvailabilityEnum.NOT_AVAILABLE
                }

            // This result becomes routeAvailability. It applies only to click-and-collect orders
            // whose store has a street address and whose parsed status is not ERROR or CANCELED.
            // An unrecognised status parses to ERROR, so it is excluded too.
            val addReviewAvailability = if (ServiceTypeEnum.CLICK_COLLECT.title
                    .equals(order.serviceType, true)
            ) {
                if (storeInfo?.streetAddress.isNullOrBlank()) {
                    OrderAvailabilityEnum.NOT_AVAILABLE
                } else {
                    val orderStatus = (order.status ?: "").toEnumOrDefault(Status.ERROR)
                    when(orderStatus) {
                        Status.ERROR, Status.CANCELED ->
                            OrderAvailabilityEnum.NOT_AVAILABLE
                        else ->
                            OrderAvailabilityEnum.AVAILABLE
                    }
                }
            } else {
                OrderAvailabilityEnum.NOT_AVAILABLE
            }

            // Lowercasing with Locale.ROOT makes the matches below ignore case in the same way for
            // any device locale.
            val orderServiceTypeTitle = order.serviceType?.lowercase(Locale.ROOT)
            // Uses the same phone sources as callCenterPhoneData, so calling is offered only when
            // the number the screen would dial is non-blank.
            val callAvailability =
                when {
                    (orderServiceTypeTitle == ServiceTypeEnum.CLICK_COLLECT.title.lowercase(Locale.ROOT)) -> {
                        val localStoreData = getStoreData(storeId)
                        // если номер пустой
                        if (PhoneHelper.buildDialNumber(
                                    localStoreData.number,
                                    localStoreData.extensions
                                ).isBlank()
                        ) {
                            OrderAvailabilityEnum.NOT_AVAILABLE
                        }
                        // если всё хорошо
                        else {
                            OrderAvailabilityEnum.AVAILABLE
                        }
                    }

                    (orderServiceTypeTitle == ServiceTypeEnum.DELIVERY.title.lowercase(Locale.ROOT)) -> {
                        // если номер пустой
                        if (configRepository.getCallCenterPhone().isBlank()) {
                            OrderAvailabilityEnum.NOT_AVAILABLE
                        }
                        // если всё хорошо
                        else {
                            OrderAvailabilityEnum.AVAILABLE
                        }
                    }
                    else -> OrderAvailabilityEnum.NOT_AVAILABLE
                }

            // The order of the named arguments does not matter, but routeAvailability takes the
            // add-review result computed above.
            return OrderAction.UpdateOrderDataAction(
                    data = data,
                    callCenterPhoneData = callCenterPhoneData,
                    cancelAvailability = cancelAvailability,
                    rescheduleAvailability = rescheduleAvailability,
                    routeAvailability = addReviewAvailability,
                    phoneAvailability = callAvailability
            )
        }
    }

    /**
     * clear disposes every subscription, polling included, but leaves the container usable for
     * later calls.
     */
    fun destroy() {
        disposables.clear()
    }

    /**
     * Does nothing if polling was never started.
     */
    fun stopPollingStatus() {
        pollingObserver?.dispose()
    }

    /**
     * Fetches the order at once and then every 10 seconds, dispatching an update for each usable
     * response. Calling it again without stopping starts a second stream, and pollingObserver then
     * tracks only the newest one.
     */
    fun startOrderPolling() {
        // startWith(0L) adds an immediate tick, so fetches happen at 0 s, 10 s, 20 s and so on.
        val disposable = Observable
            .interval(10L, 10L, TimeUnit.SECONDS, Schedulers.computation())
            .startWith(0L)
            .concatMapSingle {
                // concatMapSingle runs one fetch at a time in tick order, so responses arrive
                // in order; any fetch error terminates the whole polling stream.
                orderStatusRepository.fetchOrder(null)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ customStates ->
                when (customStates) {
                    is CustomStates.Data.Error -> {
                        // An Error state that still carries data is reported but otherwise treated
                        // like Success. Polling goes on and the screen is updated.
                        logWarning("OrderStatusInteractor", "success order polling")
                        reportError(
                            "OrderStatusInteractor",
                            "startOrderPolling() пришли валидные данные с оишбкой\nПолинг продолжается",
                            null,
                            customStates.error
                        )
                        // A null status throws inside the observer callback, which in RxJava ends
                        // polling and sends control to the error handler below.
                        val order =
                            customStates.value as Order
                        // Must run before the update is dispatched, because it compares the new
                        // status with the one still held in the store.
                        closeOrderIfCanceled(
                            order.status ?: throw IllegalArgumentException("Required value was null."),
                            order.status == "unrefunded"
                        )
                        // Building the action reads the database, which happens on the polling
                        // thread.
                        val action = buildUpdateOrderAction(order)
                        orderStatusStore.dispatch(action)
                    }
                    is CustomStates.Data.Success -> {
                        // Same steps as the Error-with-data branch, without the report.
                        logWarning("OrderStatusInteractor", "success order polling")
                        val order =
                            customStates.value as Order
                        closeOrderIfCanceled(
                            order.status ?: throw IllegalArgumentException("Required value was null."),
                            order.status == "unrefunded"
                        )
                        val action = buildUpdateOrderAction(order)
                        orderStatusStore.dispatch(action)
                    }
                    is CustomStates.Empty -> {
                        // Empty responses and backend errors are only reported. The stream keeps
                        // running and the screen keeps its last data.
                        reportError(
                            "OrderStatusInteractor",
                            "startOrderPolling() пришёл null, поллинг продолжается",
                            null,
                            null
                        )
                    }
                    is CustomStates.Fail.BackendError -> {
                        // The request data is put into the report text so that failed polls can be
                        // traced.
                        reportError(
                            "OrderStatusInteractor",
                            """
                                    startOrderPolling() пришла ошибка для request =
                                    ${customStates.requestData}
                                    Но поллинг продолжается
                                """.trimIndent(),
                            null,
                            customStates.error
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }, {
                // Reached only once polling has stopped for good. The screen is filled from the
                // cached order, and PollingFailAction is dispatched here as well as on any failure
                // of that fallback.
                updateOrderFromHistory()
                orderStatusStore.dispatch(OrderAction.PollingFailAction())
            })

        // Added to the shared container so that destroy also ends polling.
        disposables.add(disposable)
        // The reference is kept so that stopPollingStatus can dispose only this stream.
        pollingObserver = disposable as LambdaObserver<*>
    }

    /**
     * Rebuilds the screen state from the locally cached order for the current checkout, using the
     * same mapping as live polling.
     */
    private fun updateOrderFromHistory() {
        val checkoutId = serviceDataRepository.getCheckoutId()
        disposables.add(
            userRepository.getCachedOrderByCheckoutId(checkoutId)
                .map { orderDataResult -> buildUpdateOrderAction(orderDataResult) }
                .subscribeOn(Schedulers.io())
                .subscribe({ action ->
                    orderStatusStore.dispatch(action)
                }, {
                    // If the cache lookup or the mapping fails, the screen is left with only the
                    // polling-failure state.
                    reportError("OrderStatusInteractor", "Order polling STOPPED, error:", null, it)
                    orderStatusStore.dispatch(OrderAction.PollingFailAction())
                })
        )
    }

    /**
     * Compares the incoming status with the status stored from the previous update, so it must be
     * called before that update is dispatched.
     */
    private fun closeOrderIfCanceled(state: String, isUnrefunded: Boolean) {
        // Falls back to the store's initial state when nothing has been emitted yet.
        val output = orderStatusStore.stateSubject.value ?: OrderStatusStore.initialState
        val closeStates =
            output.orderData?.let { listOf(it.orderStatus) } ?: listOf("canceled", "unrefunded")
        // The closed label fires only when the order turns "canceled" or "unrefunded" from the
        // status the store last held and the user did not cancel it; with no order data yet, the
        // list holds both, so an order already closed on the first poll raises no label.
        if (!closeStates.contains(state) && (state == "canceled" || state == "unrefunded")
                && !output.isOrderCancelledByUser) {
            // The label tells the screen whether the closure was the unrefunded case.
            orderStatusStore.dispatchLabel(Label.OrderWasClosed(isUnrefunded))
        }
    }
}

// Finds an enum constant whose name matches ignoring case and underscores, else returns the default
private inline fun <reified T : Enum<T>> String.toEnumOrDefault(default: T): T {
    // Example: "in_progress" becomes "INPROGRESS" and matches a constant named IN_PROGRESS or
    // INPROGRESS. An empty string matches no constant.
    try {
        val normalized = uppercase(Locale.ROOT).replace("_", "")
        // Returns the first constant in declaration order whose normalized name matches.
        for (value in enumValues<T>()) {
            if (value.name.replace("_", "").uppercase(Locale.ROOT) == normalized) {
                return value
            }
        }
    } catch (e: IllegalArgumentException) {
    }
    // Reached when no constant matches, so unknown backend values map to the caller's default.
    return default
}
