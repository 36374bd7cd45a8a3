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
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.menu.Product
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

class OrderStatusInteractor @Inject constructor(
    private val orderStatusRepository: OrderStatusRepository,
    private val database: Database,
    private val openAppHelper: OpenAppHelper,
    private val cartRebuilder: CartRebuilder,
    private val serviceDataRepository: ServiceDataRepository,
    private val userRepository: UserRepository,
    private val orderStatusStore: OrderStatusStore,
    private val feedbackRepository: FeedbackRepository,
    private val configRepository: ConfigRepository,
    private val orderMapper: OrderMapper
) {

    companion object {
        const val DEFAULT_INT = 0
    }

    private var pollingObserver: LambdaObserver<*>? = null
    private val paidStatuses = listOf(
        OrderStatusEnum.PAID.simpleStatus,
        OrderStatusEnum.PAYMENT_PROCESSING.simpleStatus,
        OrderStatusEnum.COURIER_NOT_SET.simpleStatus,
        OrderStatusEnum.COOKING_PENDING.simpleStatus,
        OrderStatusEnum.PAYMENT_PENDING.simpleStatus
    )

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun callSupport() {
        // Does nothing until the store holds a state; a blank support number is reported rather
        // than dialed.
        orderStatusStore.stateSubject.value?.let { state ->
            state.callCenterPhoneData.callCenterPhone.takeIf { it.isNotBlank() }?.let { number ->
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
                            // Loading is set on subscribe and cleared on both success and error,
                            // so the indicator never stays on.
                            orderStatusStore.dispatch(OrderAction.LoadingAction(true))
                        }
                        .subscribe({
                            orderStatusStore.dispatch(OrderAction.LoadingAction(false))
                        },
                                {
                                    reportError("OrderStatusInteractor", "order cancel finished with error:", null, it)
                                    orderStatusStore.dispatch(OrderAction.LoadingAction(false))
                                    orderStatusStore.dispatchLabel(Label.ShowCloseOrderError)
                                })
        )
    }

    /**
     * Missing store, city or phone yields empty strings and an empty list rather than null.
     */
    private fun getStoreData(storeId: String): StoreData {
        val storeEntity = database.storesDao().getStoreById(storeId)
        return StoreData(
                city = storeEntity?.cityId?.let { cityId ->
                    database.citiesDao().getCityById(cityId)?.title
                } ?: "",
                callCenterPhone = storeEntity?.phone?.number ?: "",
                additionalPhones = storeEntity?.phone?.codes ?: listOf()
        )
    }

    fun checkReviewAndUpdateRate() {
        disposables.add(orderStatusRepository.checkReviewWasShown()
                .subscribeOn(Schedulers.io())
                .subscribe({ wasShown ->
                    logWarning("OrderStatusInteractor", "success checkReviewWasShowing()")
                    if (!wasShown) {
                        orderStatusStore.dispatchLabel(Label.ShowReviewWindow)
                        // The shown flag is written only after the review label is dispatched; if
                        // the write fails, the window may appear again on a later call.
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

        // Runs in parallel with the review check above; the two subscriptions share no ordering
        // and dispatch independently.
        val checkoutId = serviceDataRepository.getCheckoutId()
        disposables.add(
                userRepository.getCachedOrderByCheckoutId(checkoutId)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ order ->
                            val hasOrderId = order.orderId != null
                            // An absent or unrecognised status maps to ERROR, so it never counts
                            // as COLLECTED.
                            val status = (order.status ?: "").toEnumOrDefault(Status.ERROR)
                            val isCollected = status == Status.COLLECTED
                            val feedback = order.feedback
                            // A rating of 0 counts as not rated, the same as a missing feedback or
                            // a null rating.
                            val isNotRated = feedback?.rating == null || feedback.rating == 0
                            val deliveryType =
                                order.takeawayType?.toEnumOrDefault(DeliveryType.INHOUSE) ?: DeliveryType.INHOUSE
                            val deadline = when (deliveryType) {
                                DeliveryType.DELIVERY -> order.deliveryTime
                                else -> order.deadlines?.pickupDeadline
                            }
                            val deadlineTime = JodaTimeDataFormatHelper.parseDateTimeDefault(deadline)
                            val fitsRateTime = if (deadlineTime != null) {
                                val now: AbstractInstant = DateTime()
                                val delay = configRepository.getRateOrderDelay()
                                // Rating is allowed only once the current instant is past the
                                // (possibly shifted) deadline; if no deadline parses, fitsRateTime
                                // stays false and rating is never offered.
                                now.a(
                                    if (delay != 0) {
                                        // Moves the parsed deadline forward by the configured
                                        // rate-order delay, in minutes as passed to the
                                        // single-letter helpers; a delay of 0 skips the shift and
                                        // compares against the deadline itself.
                                        deadlineTime.e(deadlineTime.b.s().a(delay, deadlineTime.a))
                                    } else {
                                        deadlineTime
                                    }
                                )
                            } else {
                                false
                            }
                            val isNotRatedLocally = !feedbackRepository.isFeedbackSent(order.orderId)
                            // All five conditions must hold: collected status, no positive server
                            // rating, a known order id, the time window reached, and no local
                            // record of a rating for this order.
                            val canRate = isCollected && isNotRated && hasOrderId && fitsRateTime && isNotRatedLocally
                            val storeInfo = order.storeInfo
                            orderStatusStore.dispatch(
                                OrderAction.UpdateRateOrderData(
                                    order.orderId,
                                    order.createdAt,
                                    storeInfo?.id,
                                    storeInfo?.timeZoneOffset,
                                    order.takeawayType,
                                    canRate,
                                    order.externalId
                                )
                            )
                        }, {
                            logError("OrderStatusInteractor", "getCachedOrderByCheckoutId: error checkoutId:$checkoutId")
                        }))
    }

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
                            // Any result type other than Failure or Success ends the process
                            // indicator with no label.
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
                            Log.e("OrderStatusInteractor", "Repeat order error", it)
                            orderStatusStore.dispatchLabel(Label.ShowRepeatOrderError)
                        })
        )
    }

    private fun buildUpdateOrderAction(order: Order): OrderAction.UpdateOrderDataAction {
        val language = serviceDataRepository.getLanguage()
        val storeInfo = order.storeInfo
        // An empty id makes getStoreData find no store, yielding empty city and phones.
        val storeId = storeInfo?.id ?: ""
        val storeData = getStoreData(storeId)
        // A store missing from the local database defaults to the KFC brand value.
        val brand = database.storesDao().getStoreById(storeId)?.brand ?: Brands.KFC.backendValue
        return orderMapper.run {

            val data = OrderData(
                sId = order.id.toString(),
                created = order.created ?: 0,
                orderNumber = order.orderNumber ?: "",
                status = order.status ?: "",
                orderId = order.orderId ?: "",
                isPaid = order.isPaid ?: false,
                takeawayType = order.takeawayType ?: "",
                sum = PriceHelper.toMajorUnits(order.totalSum ?: DEFAULT_INT),
                appliedCardBalance = order.appliedCardBalance,
                storeId = storeInfo?.id ?: "",
                orderType = if (order.serviceType?.equals(ServiceTypeEnum.DELIVERY.title, true) == true) {
                    ServiceTypeEnum.DELIVERY.title
                } else {
                    ServiceTypeEnum.CLICK_COLLECT.title
                },
                posPreparingTimePickup = OrderMapper.formatTime(
                    storeInfo?.timeZoneOffset,
                    order.deadlines?.pickupDeadline ?: ""
                ),
                posPreparingTimeDelivery = order.deliveryTime?.takeIf { it.isNotBlank() }
                    ?.let { deliveryTime ->
                        storeInfo?.timeZoneOffset?.let { offsetInSeconds ->
                            JodaTimeDataFormatHelper.parseDateTimeWithZone(
                                string = deliveryTime,
                                dateTimeZone = DateTimeZone.forOffsetMillis(offsetInSeconds * 1000)
                            )
                        }
                    },
                supposedDeliveryTime = OrderMapper.formatTime(
                    storeInfo?.timeZoneOffset,
                    order.deadlines?.deliveryDeadline ?: ""
                ),
                timeZoneId = DateTimeZone.forOffsetMillis((storeInfo?.timeZoneOffset ?: 0) * 1000).id,
                address = AddressesData(
                    storeName = storeInfo?.name ?: "",
                    storeAddress = storeInfo?.address ?: "",
                    comment = order.delivery?.comment ?: "",
                    fullAddress = order.fullAddress ?: "",
                    entrance = order.delivery?.entrance ?: "",
                    floor = order.delivery?.floor ?: "",
                    flat = order.delivery?.flat ?: ""
                ),
                deliveryCost = PriceHelper.divideRounded(order.deliveryCost ?: 0, 100).toString(),
                returnedSum = PriceHelper.divideRounded(
                    order.totalSum?.let { it - order.appliedCardBalance } ?: 0,
                    100
                ).toString(),
                currency = order.currency,
                checkoutCreatedAt = order.createdAt?.let {
                    // Without a store offset the raw createdAt string is shown unchanged.
                    if (it.isNotBlank() && storeInfo?.timeZoneOffset != null) {
                        val formattedDate = JodaTimeDataFormatHelper.formatDateTime(
                            dateTime = JodaTimeDataFormatHelper.parseDateTimeDefault(it),
                            format = "dd MMMM yyyy",
                            timeZone = DateTimeZone.forOffsetMillis(
                                storeInfo?.timeZoneOffset?.times(1000) ?: 0
                            )
                        )
                        formattedDate
                    } else {
                        it
                    }
                } ?: "",
                checkoutCreatedTime = OrderMapper.formatTime(storeInfo?.timeZoneOffset, order.createdAt ?: ""),
                city = storeData.city,
                dialNumber = PhoneHelper.buildDialNumber(
                        storeData.callCenterPhone,
                        storeData.additionalPhones
                ),
                deliveryDialNumber = order.delivery?.phone ?: PhoneHelper.buildDialNumber(
                        storeData.callCenterPhone,
                        storeData.additionalPhones
                ),
                actions = order.actions?.map { item ->
                    OrderActionType(
                        action = item.type ?: "",
                        iconUrl = item.icons?.getOrDefault(language, "") ?: "",
                        message = item.message ?: ""
                    )
                } ?: listOf(),
                payment = order.paymentMethod ?: PaymentMethodModel.EMPTY,
                cart = order.lines?.mapNotNull {
                        CartItem(
                            mainCartId = "",
                            discount = it.discount ?: DEFAULT_INT,
                            productType = Product.ProductType.DISH,
                            title = it.titles?.get(language) ?: "",
                            priceClear = it.price ?: DEFAULT_INT,
                            productPriceOrigin = it.price ?: 0,
                            priceFull = it.priceFull ?: 0,
                            priceWithOutModifiers = it.price ?: 0,
                            priceModifiers = it.modifiersPrice ?: 0,
                            currency = order.currency,
                            isPurchase = false,
                            count = it.count ?: 0,
                            imageUrl = imageUrlBuilder.buildUrl(
                                    it.image.url,
                                ImageUrlBuilder.ImageSize.OrderStatusProductPreview
                            ),
                            modifiers = it.modifiers?.map { mod ->
                                ModifierModel(
                                    title = mod.titles?.get(language) ?: "",
                                    dataId = mod.id.toString(),
                                    dataLevel = 0,
                                    price = mod.price ?: 0,
                                    imageUrl = mod.imageUrl ?: ""
                                )
                            } ?: listOf(),
                            pendingCount = it.isPending,
                            isAvailableShift = it.isAvailableShift
                        )
                } ?: listOf(),
                pollingError = PollingError(),
                deadline = if (order.takeawayType.equals(TakeawayTypeEnum.DELIVERY.title, true)) {
                    order.deadlines?.deliveryDeadline ?: ""
                } else {
                    order.deadlines?.pickupDeadline ?: ""
                },
                orderLoyalty = order.loyalty?.let { orderLoyalty ->
                    Loyalty(
                        earnedPoints = orderLoyalty.earnedPoints,
                        pointsToNextGift = orderLoyalty.pointsToNextGift
                    )
                },
                brand = brand
            )

            val callCenterPhoneData = when {
                // Pickup orders call the store; delivery orders, matched on takeaway type, call
                // the configured call-center number; anything else gets an empty phone.
                order.serviceType.equals(ServiceTypeEnum.CLICK_COLLECT.title, true) -> {
                    val localStoreData = getStoreData(storeId)
                    CallCenterPhoneData(
                            callCenterPhone = PhoneHelper.buildDialNumber(
                                    localStoreData.callCenterPhone, localStoreData.additionalPhones)
                    )
                }
                (order.takeawayType?.equals(ServiceTypeEnum.DELIVERY.title, true) == true) -> {
                    CallCenterPhoneData(configRepository.getCallCenterPhone())
                }
                else -> CallCenterPhoneData()
            }
            val cancelAvailability =
                if (order.actions?.any { it.type == OrderActionTypeEnum.CANCEL.type } == true) {
                    OrderAvailabilityEnum.AVAILABLE
                } else {
                    OrderAvailabilityEnum.NOT_AVAILABLE
                }
            val rescheduleAvailability =
                if (paidStatuses.contains(order.status)
                    && order.actions?.any { it.type == OrderActionTypeEnum.RESCHEDULE.type } == true) {
                    OrderAvailabilityEnum.AVAILABLE
                } else {
                    OrderAvailabilityEnum.NOT_AVAILABLE
                }

            val addReviewAvailability = if (ServiceTypeEnum.CLICK_COLLECT.title
                    .equals(order.serviceType, true)
            ) {
                // A review needs a pickup order with a known store address and a status other than
                // ERROR or CANCELED; unrecognised statuses map to ERROR.
                if (storeInfo?.address.isNullOrBlank()) {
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

            val orderServiceTypeTitle = order.serviceType?.lowercase(Locale.ROOT)
            val callAvailability =
                when {
                    (orderServiceTypeTitle == ServiceTypeEnum.CLICK_COLLECT.title.lowercase(Locale.ROOT)) -> {
                        val localStoreData = getStoreData(storeId)
                        // если номер пустой
                        if (PhoneHelper.buildDialNumber(
                                    localStoreData.callCenterPhone,
                                    localStoreData.additionalPhones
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

            return OrderAction.UpdateOrderDataAction(
                    orderData = data,
                    callCenterPhoneData = callCenterPhoneData,
                    cancelAvailability = cancelAvailability,
                    rescheduleAvailability = rescheduleAvailability,
                    addReviewAvailability = addReviewAvailability,
                    callAvailability = callAvailability
            )
        }
    }

    fun startOrderPolling() {
        val disposable = Observable
            .interval(10L, 10L, TimeUnit.SECONDS, Schedulers.computation())
            .startWith(0L)
            .flatMapSingle {
                // flatMapSingle lets a slow fetch overlap the next tick, so responses may arrive
                // out of order; any fetch error terminates the whole polling stream.
                orderStatusRepository.fetchOrder(null)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ customStates ->
                when (customStates) {
                    is CustomStates.Data.Error -> {
                        logWarning("OrderStatusInteractor", "success order polling")
                        reportError(
                            "OrderStatusInteractor",
                            "startOrderPolling() пришли валидные данные с оишбкой\nПолинг продолжается",
                            null,
                            customStates.error
                        )
                        // An error state that still carries data is handled like success: the
                        // order is dispatched and polling continues.
                        val order =
                            customStates.data as Order
                        closeOrderIfCanceled(
                            order.status ?: throw IllegalArgumentException("Required value was null."),
                            order.status == "unrefunded"
                        )
                        val action = buildUpdateOrderAction(order)
                        orderStatusStore.dispatch(action)
                    }
                    is CustomStates.Data.Success -> {
                        logWarning("OrderStatusInteractor", "success order polling")
                        val order =
                            customStates.data as Order
                        closeOrderIfCanceled(
                            order.status ?: throw IllegalArgumentException("Required value was null."),
                            order.status == "unrefunded"
                        )
                        val action = buildUpdateOrderAction(order)
                        orderStatusStore.dispatch(action)
                    }
                    is CustomStates.Empty -> {
                        reportError(
                            "OrderStatusInteractor",
                            "startOrderPolling() пришёл null, поллинг продолжается",
                            null,
                            null
                        )
                    }
                    is CustomStates.Fail.BackendError -> {
                        reportError(
                            "OrderStatusInteractor",
                            """
                                    startOrderPolling() пришла ошибка для request =
                                    ${customStates.request}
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
                // A terminal polling error falls back to the cached history copy of the order and
                // marks polling as failed; no further ticks run after this.
                updateOrderFromHistory()
                orderStatusStore.dispatch(OrderAction.PollingFailAction())
            })

        disposables.add(disposable)
        // Kept so the polling subscription can be referred to separately from the rest of the
        // composite.
        pollingObserver = disposable as LambdaObserver<*>
    }

    private fun updateOrderFromHistory() {
        val checkoutId = serviceDataRepository.getCheckoutId()
        disposables.add(
            userRepository.getCachedOrderByCheckoutId(checkoutId)
                .map { orderDataResult -> buildUpdateOrderAction(orderDataResult) }
                .subscribeOn(Schedulers.io())
                .subscribe({ action ->
                    orderStatusStore.dispatch(action)
                }, {
                    // Reached when the cached order cannot be loaded or mapped, leaving the screen
                    // without fresh data.
                    reportError("OrderStatusInteractor", "Order polling STOPPED, error:", null, it)
                    orderStatusStore.dispatch(OrderAction.PollingFailAction())
                })
        )
    }

    private fun closeOrderIfCanceled(state: String, isUnrefunded: Boolean) {
        // Falls back to the initial state when the store has not emitted yet.
        val output = orderStatusStore.stateSubject.value ?: orderStatusStore.initialState
        val closeStates =
            output.orderData?.closedStatuses?.toList() ?: listOf("canceled", "unrefunded")
        // The closed label fires only for "canceled" or "unrefunded" when that status is missing
        // from the store's configured closed list and the user did not cancel it; with no order
        // data yet, the default list contains both, so the label never fires.
        if (!closeStates.contains(state) && (state == "canceled" || state == "unrefunded")
                && !output.isOrderCancelledByUser) {
            orderStatusStore.dispatchLabel(Label.OrderWasClosed(isUnrefunded))
        }
    }
}

// Finds an enum constant whose name matches ignoring case and underscores, else returns the default
private inline fun <reified T : Enum<T>> String.toEnumOrDefault(default: T): T {
    try {
        // Underscores are removed and case ignored on both sides, so "ready_for_pickup" and
        // "READYFORPICKUP" match the same constant; on no match the default is returned.
        val normalized = uppercase(Locale.getDefault()).replace("_", "")
        for (value in enumValues<T>()) {
            if (value.name.replace("_", "").uppercase(Locale.getDefault()) == normalized) {
                return value
            }
        }
    } catch (e: IllegalArgumentException) {
    }
    return default
}
