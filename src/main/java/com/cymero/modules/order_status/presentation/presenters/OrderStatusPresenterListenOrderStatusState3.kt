/*
 * Renders one emission of the order status stream onto the presenter's view. It first sets the
 * loading and error indicators, then, when order data is present, builds either a
 * click-and-collect or a delivery UI model from the order's service type, sends the order details,
 * and may show a loyalty toast. The status string is matched to a Status and mapped to a
 * SimpleOrderStatus, which drives the progress view, on-time completion and description
 * visibility. The only presenter state it writes is firstLoad, cleared after the toast so later
 * emissions skip it. A service type matching neither title updates no state model but still sets
 * the details.
 */
package com.cymero.modules.order_status.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.Currency
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.PaymentOption
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.menu.Product
import com.cymero.model.Result
import com.cymero.model.ServiceTypeEnum
import com.cymero.model.brand.Brands
import com.cymero.model.order_history.Status
import com.cymero.model.order_status.DeliveryTimeDeadlineState
import com.cymero.model.order_status.OrderAvailabilityEnum
import com.cymero.model.order_status.SimpleOrderStatus
import com.cymero.model.user.states.UserStates
import com.cymero.modules.order_status.data.mappers.SimpleOrderStatusMapper
import com.cymero.modules.order_status.domain.interactors.OrderStatusOutput
import com.cymero.modules.order_status.domain.models.OrderDetails
import com.cymero.modules.order_status.presentation.ui.ClickCollectUIModel
import com.cymero.modules.order_status.presentation.ui.DeliveryUIModel
import com.cymero.modules.order_status.presentation.ui.RateOrderData
import com.cymero.ui.view.order.OrderStatusProgressView
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.checkout.PaymentMethodNameUtil
import com.cymero.utils.checkout.PriceHelper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.cymero.kfc_delivery.R

/**
 * Receives the pair combining the interactor output and user state; the presenter supplies
 * viewState, the shared static helpers and the firstLoad flag.
 */
internal class OrderStatusPresenterListenOrderStatusState3(val receiver: OrderStatusPresenter) :
    Function1<Pair<OrderStatusOutput, UserStates>, Unit> {
    override fun invoke(getOrderStatusState: Pair<OrderStatusOutput, UserStates>) {
        val output = getOrderStatusState.first
        val userState = getOrderStatusState.second

        // The loader follows isLoading, and any fatal error screen left from an earlier failure is
        // hidden on every emission.
        if (getOrderStatusState.first.isLoading) {
            receiver.viewState.showDataLoading()
        } else {
            receiver.viewState.hideDataLoading()
        }
        receiver.viewState.hideFatalErrorState()

        val order = output.orderData

        // With no order data the loader is forced on even when isLoading is false, the content is
        // hidden, and nothing else runs, including the repeat-order state update.
        if (order == null) {
            receiver.viewState.showDataLoading()
            receiver.viewState.hideDataContainer()
            logWarning("OrderStatusPresenter", "listenOrderStatusState() onNext")
            return
        }
        receiver.viewState.updateRepeatOrderLoadingState(output.isRepeatOrderInProgress)

        // Service type is compared by exact title string; only an exact match picks one of the two
        // branches below.
        val isClickAndCollect = order.serviceType == ServiceTypeEnum.CLICK_COLLECT.title
        val storeBrandCode = order.storeBrand
        val expiryDate = order.deadlineTime
        val statusState = order.orderStatus
        val storePhone = order.storePhone
        // The mapper receives true for every order that is not click-and-collect; a null or
        // unmatched status string becomes Status.ERROR before mapping.
        val status = SimpleOrderStatusMapper.toSimpleStatus(
            !isClickAndCollect, statusState?.let {
                try {
                    // Case and underscores are ignored on both sides, so "un_refunded" becomes
                    // "UNREFUNDED" and matches Status.UNREFUNDED.
                    val statusName = it.uppercase().replace("_", "")
                    Status.values().firstOrNull { value -> value.name.replace("_", "").uppercase() == statusName }
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: Status.ERROR
        )
        val rateOrderData = output.rateOrderData
        val pollingStatus = output.pollingStatus
        val rescheduleAvailability = output.rescheduleAvailability

        if (isClickAndCollect) {
            val orderAddresses = order.addressesData
            // String templates print null as "null", so a missing addressesData yields "null" on
            // both lines of the address text.
            val address =
                "${orderAddresses?.storeName}\n${orderAddresses?.storeAddress}"

            receiver.viewState.updateClickCollectState(
                ClickCollectUIModel(
                    storeAddress = address,
                    isRouteButtonVisible = output.routeAvailability == OrderAvailabilityEnum.AVAILABLE,
                    isCancelOrderButtonVisible = OrderStatusPresenter.isOrderAvailable(output),
                    isSupportButtonVisible = output.phoneAvailability == OrderAvailabilityEnum.AVAILABLE,
                    isRescheduleButtonVisible = rescheduleAvailability == OrderAvailabilityEnum.AVAILABLE,
                    isUpdatingStatusLoaderVisible = pollingStatus is Result.Error,
                    supportButtonText = if (OrderStatusPresenter.isOrderAvailable(output)) {
                        R.string.order_status_support_short_button
                    } else {
                        R.string.order_status_support_button
                    },
                    queueNumber = order.queueNumber,
                    orderDeadlineTime = OrderStatusPresenter.getOrderInfoText(output),
                    pinCode = order.pinCode,
                    cells = order.cells,
                    isOrderCompletedOnTime = status == SimpleOrderStatus.ERROR || status == SimpleOrderStatus.COLLECTED || DateTime().isBefore(JodaTimeDataFormatHelper.parseDateTimeDefault(expiryDate)),
                    isRateOrderVisible = output.isRateOrderVisible,
                    rateOrderData = rateOrderData?.let {
                        //region Order not exist in order status response
                        if (rateOrderData.orderId == null) return@let null
                        // Fields are copied one to one into the UI RateOrderData; a null
                        // rateOrderData also yields null here.
                        RateOrderData(
                            storeTimezoneOffsetSeconds = rateOrderData.storeTimezoneOffsetSeconds,
                            orderId = rateOrderData.orderId,
                            orderCreateDate = rateOrderData.orderCreateDate,
                            storeId = rateOrderData.storeId,
                            deliveryType = rateOrderData.deliveryType,
                            uniqueId = rateOrderData.uniqueId
                        )
                        //endregion
                    },
                    progressViewStatus = OrderStatusPresenter.toProgressStatus(status),
                    isOrderStatusDescriptionVisible = when (statusState?.let {
                        try {
                            val statusName = it.uppercase().replace("_", "")
                            Status.values().firstOrNull { value -> value.name.replace("_", "").uppercase() == statusName }
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: Status.ERROR) {
                        // These terminal statuses, including an unmatched string that fell back to
                        // ERROR, hide the status description; every other status shows it.
                        Status.COLLECTED,
                        Status.CANCELED,
                        Status.ERROR,
                        Status.UNREFUNDED,
                        Status.UNPAID,
                        Status.RETURNED -> false

                        else -> true
                    },
                    simpleStatus = status,
                    isStoreBrandKfc = storeBrandCode.equals(other = Brands.KFC.backendValue, ignoreCase = true),
                    orderType = order.orderType,
                    isDriveThru = order.isDriveThru
                )
            )
        } else if (order.serviceType == ServiceTypeEnum.DELIVERY.title) {
            // Info text, zone, progress and ready time together decide which deadline state the
            // delivery view shows.
            val orderInfoText = OrderStatusPresenter.getOrderInfoText(output)
            val timeZoneId = order.timeZone
            val progressStatus = OrderStatusPresenter.toProgressStatus(status)
            val readyTime = order.fullDeliveryTime
            // Exact time while the order is accepted or cooking, otherwise the minutes left until the ready time
            val deadlineState: DeliveryTimeDeadlineState = if (orderInfoText.isEmpty() || timeZoneId.isEmpty()) {
                // Empty info text or zone id short-circuits here, so DateTimeZone.forID only runs
                // with a non-empty id.
                DeliveryTimeDeadlineState.Empty
            } else {
                // An id Joda does not recognise makes DateTimeZone.forID throw
                // IllegalArgumentException out of this handler.
                val now = DateTime().withZone(DateTimeZone.forID(timeZoneId))
                if (readyTime == null) {
                    DeliveryTimeDeadlineState.Empty
                } else if (now.millis > readyTime.millis) {
                    // Once the ready instant has passed, the view gets the completed state
                    // regardless of progress.
                    DeliveryTimeDeadlineState.CompletedByTimeData
                } else if (now.isBefore(readyTime)) {
                    // Whole minutes between the current minute and the ready minute, across any hour or day
                    val minutesUntilReady =
                        (readyTime.millis / 60000L - now.millis / 60000L).toInt()
                    if (progressStatus != OrderStatusProgressView.ProgressStatus.ACCEPTED &&
                        progressStatus != OrderStatusProgressView.ProgressStatus.COOKING
                    ) {
                        // Example: ready 13:01:10 and now 12:58:50 give minute counts 13:01 minus
                        // 12:58, so 3 is shown although only 2 min 20 s remain.
                        DeliveryTimeDeadlineState.MinutesUntilReadyData(minutesUntilReady)
                    } else {
                        // While ACCEPTED or COOKING the preformatted info text is shown instead of
                        // a countdown.
                        DeliveryTimeDeadlineState.ExactTimeData(orderInfoText)
                    }
                } else {
                    // Reached only when now equals readyTime to the millisecond.
                    DeliveryTimeDeadlineState.Empty
                }
            }

            receiver.viewState.updateDeliveryState(
                DeliveryUIModel(
                    isCancelOrderButtonVisible = OrderStatusPresenter.isOrderAvailable(output),
                    isSupportButtonVisible = when (output.phoneAvailability) {
                        // This when must cover every OrderAvailabilityEnum constant, so adding one
                        // stops this expression compiling until a branch is added.
                        OrderAvailabilityEnum.AVAILABLE -> true
                        OrderAvailabilityEnum.NOT_AVAILABLE -> false
                    },
                    isRescheduleButtonVisible = rescheduleAvailability == OrderAvailabilityEnum.AVAILABLE,
                    isUpdatingStatusLoaderVisible = pollingStatus is Result.Error,
                    supportButtonText = if (OrderStatusPresenter.isOrderAvailable(output)) R.string.order_status_support_short_button
                    else R.string.order_status_support_button,
                    queueNumber = order.queueNumber,
                    orderDeadlineTimeState = deadlineState,
                    isOrderCompletedOnTime = status == SimpleOrderStatus.ERROR || status == SimpleOrderStatus.COLLECTED || DateTime().isBefore(JodaTimeDataFormatHelper.parseDateTimeDefault(expiryDate)),
                    isRateOrderVisible = output.isRateOrderVisible,
                    rateOrderData = rateOrderData?.let {
                        //region Order not exist in order status response
                        if (rateOrderData.orderId == null) return@let null
                        RateOrderData(
                            storeTimezoneOffsetSeconds = rateOrderData.storeTimezoneOffsetSeconds,
                            orderId = rateOrderData.orderId,
                            orderCreateDate = rateOrderData.orderCreateDate,
                            storeId = rateOrderData.storeId,
                            deliveryType = rateOrderData.deliveryType,
                            uniqueId = rateOrderData.uniqueId
                        )
                        //endregion
                    },
                    addressesData = order.addressesData,
                    progressViewStatus = OrderStatusPresenter.toProgressStatus(status),
                    isOrderStatusDescriptionVisible = when (statusState?.let {
                        try {
                            val statusName = it.uppercase().replace("_", "")
                            Status.values().firstOrNull { value -> value.name.replace("_", "").uppercase() == statusName }
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: Status.ERROR) {
                        Status.COLLECTED,
                        Status.CANCELED,
                        Status.ERROR,
                        Status.UNREFUNDED,
                        Status.UNPAID,
                        Status.RETURNED -> false

                        else -> true
                    },
                    simpleStatus = status,
                    isStoreBrandKfc = storeBrandCode.equals(other = Brands.KFC.backendValue, ignoreCase = true)
                )
            )
        }

        // Details are sent for both service types and for any other, after the state model; the
        // payment keeps its options as key-value pairs, runs its method name through
        // PaymentMethodNameUtil.maskCardNumber and gets an empty fieldsList.
        receiver.viewState.setDetails(
            OrderDetails(
                // The order's items and payment come in the checkout models; the screen reads the cart models.
                items = order.cartItemList.map {
                    // Product type is carried over by constant name through valueOf, which throws
                    // IllegalArgumentException if Product.ProductType lacks that name; each
                    // modifier is copied with price 0 and a null productId.
                    CartItem(
                        id = it.id,
                        productId = it.productId,
                        productType = Product.ProductType.valueOf(it.productType.name),
                        isCoupon = it.isCoupon,
                        title = it.title,
                        price = it.price,
                        originalPriceTotal = it.originalPriceTotal,
                        discountAmount = it.discountAmount,
                        priceTotal = it.priceTotal,
                        currency = currencyOf(it.currency),
                        inactive = it.inactive,
                        quantity = it.quantity,
                        isDeletable = it.isDeletable,
                        image = it.imageSrc,
                        modifiers = it.modifiers.map { mod ->
                            ModifierModel(title = mod.title, modifierId = mod.modifierId, price = 0, quantity = mod.quantity, groupType = mod.groupType, productId = null)
                        }
                    )
                },
                deliveryPrice = order.deliveryPrice,
                totalPrice = order.totalPrice,
                currency = currencyOf(order.currency),
                isDriveThru = order.isDriveThru,
                orderType = order.orderType,
                addressesData = order.addressesData,
                payment = order.orderPaymentMethodModel.let { payment ->
                    PaymentMethodModel(
                        providerId = payment.providerId,
                        providerName = payment.providerName,
                        methodId = payment.methodId,
                        methodType = payment.methodType,
                        methodName = PaymentMethodNameUtil.maskCardNumber(payment.methodName),
                        optionsList = payment.optionsList.map { PaymentOption(key = it.key, value = it.value) },
                        fieldsList = emptyList()
                    )
                },
                date = order.createdAtDate,
                time = order.createdAtTime,
                createdAt = order.createdAt,
                queueNumber = order.queueNumber,
                earnedBonusPoints = order.loyalty?.earnedBonusPoints,
                spentBonusPoints = order.loyalty?.spentBonusPoints,
                returnedTotalAmount = order.returnedTotalAmount
            )

        )
        (userState as? UserStates.SuccessData)?.let {
            // Reached only for UserStates.SuccessData; missing loyalty data counts as 0 points and
            // so never shows the toast.
            val kfcUser = userState.kfcUser
            val earnedBonusPoints = order.loyalty?.earnedBonusPoints ?: 0
            // Needs firstLoad still true, a user passing isGalvenorRegistered, and more than zero
            // earned points.
            if (receiver.firstLoad && kfcUser.isGalvenorRegistered() && earnedBonusPoints > 0) {
                when (statusState?.let {
                    try {
                        val statusName = it.uppercase().replace("_", "")
                        Status.values().firstOrNull { value -> value.name.replace("_", "").uppercase() == statusName }
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: Status.ERROR) {
                    // A null or unmatched status lands here as ERROR and keeps firstLoad true, so
                    // a later emission with a matched status can still show the toast.
                    Status.ERROR -> Unit

                    else -> {
                        receiver.viewState.showLoyaltyMessageToast(PriceHelper.formatAmount(earnedBonusPoints).toInt())
                        // Clearing firstLoad after showing stops the toast repeating on later
                        // polls.
                        receiver.firstLoad = false
                    }
                }
            }
        }

        // Logged on every emission that has order data; the null-order path logs the same message
        // before returning.
        logWarning("OrderStatusPresenter", "listenOrderStatusState() onNext")
    }

    /** The order's amounts carry the currency symbol (or code); an unknown one gives EmptyCurrency. */
    private fun currencyOf(value: String): Currency =
        if (value == Currency.RussianCurrency.symbol || value == Currency.RussianCurrency.code) Currency.RussianCurrency else Currency.EmptyCurrency
}
