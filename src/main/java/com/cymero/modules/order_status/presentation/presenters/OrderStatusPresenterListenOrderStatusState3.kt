package com.cymero.modules.order_status.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.Currency
import com.cymero.model.Result
import com.cymero.model.ServiceTypeEnum
import com.cymero.model.brand.Brands
import com.cymero.model.order_history.Status
import com.cymero.model.order_status.DeliveryTimeDeadlineState
import com.cymero.model.order_status.OrderAvailabilityEnum
import com.cymero.model.user.states.UserStates
import com.cymero.modules.order_status.domain.interactors.OrderStatusOutput
import com.cymero.modules.order_status.domain.models.OrderDetails
import com.cymero.modules.order_status.presentation.ui.ClickCollectUIModel
import com.cymero.modules.order_status.presentation.ui.DeliveryUIModel
import com.cymero.modules.order_status.presentation.ui.RateOrderData
import com.cymero.ui.view.order.OrderStatusProgressView
import com.cymero.utils.checkout.PaymentMethodNameUtil
import com.cymero.utils.checkout.PriceHelper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.cymero.kfc_delivery.R

internal class OrderStatusPresenterListenOrderStatusState3(val receiver: OrderStatusPresenter) :
    Function1<Pair<OrderStatusOutput, UserStates>, Unit> {
    override fun invoke(getOrderStatusState: Pair<OrderStatusOutput, UserStates>) {
        val output = getOrderStatusState.first
        val userState = getOrderStatusState.second

        // The loading indicator follows isLoading, but a null order below shows it again whatever
        // this flag says.
        if (getOrderStatusState.first.isLoading) {
            receiver.viewState.showDataLoading()
        } else {
            receiver.viewState.hideDataLoading()
        }
        receiver.viewState.hideFatalErrorState()

        val order = output.orderData

        // With no order data, the data container stays hidden and nothing else is rendered,
        // including details and the loyalty toast.
        if (order == null) {
            receiver.viewState.showDataLoading()
            receiver.viewState.hideDataContainer()
            logWarning("OrderStatusPresenter", "listenOrderStatusState() onNext")
            return
        }
        receiver.viewState.updateRepeatOrderLoadingState(output.isRepeatOrderInProgress)

        val isClickAndCollect = order.deliveryTypeTitle == ServiceTypeEnum.CLICK_COLLECT.title
        val storeDescription = order.storeDescription
        val storeBrandCode = order.brandCode
        val expiryDate = order.expiryDate
        val statusState = order.statusValue
        val storePhone = order.supportPhone
        // The first argument is true for every non-click-and-collect order, so the mapper treats
        // delivery and any other service type alike.
        val status = receiver!!.simpleOrderStatusMapper.toSimpleStatus(
            !isClickAndCollect, statusState?.let {
                try {
                    val statusName = it.toUpperCase().replace("_", "")
                    Status.values().firstOrNull { value -> value.name.replace("_", "").toUpperCase() == statusName }
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: Status.ERROR
        )
        val rateOrderData = output.rateOrderData
        val pollingStatus = output.pollingStatus
        val rescheduleAvailability = output.rescheduleAvailability

        if (isClickAndCollect) {
            val orderAddresses = order.addresses
            // A missing addresses object or field is printed as the text "null" on either line.
            val address =
                "${orderAddresses?.storeName}\n${orderAddresses?.storeAddress}"

            receiver.viewState.updateClickCollectState(
                ClickCollectUIModel(
                    addresses = address,
                    hasCardRoute = output.routeAvailability == OrderAvailabilityEnum.AVAILABLE,
                    showSupport = receiver.isOrderAvailable(output),
                    isNumberAvailable = output.phoneAvailability == OrderAvailabilityEnum.AVAILABLE,
                    simpleOrderStatus = status,
                    supportButtonText = if (receiver.isOrderAvailable(output)) {
                        R.string.order_status_support_short_button
                    } else {
                        R.string.order_status_support_button
                    },
                    appNumber = storePhone ?: "",
                    showCancel = rescheduleAvailability == OrderAvailabilityEnum.AVAILABLE,
                    readyTime = receiver.getOrderInfoText(output),
                    displayError = pollingStatus is Result.Error<Any?>,
                    deliveryNote = order.deliveryNote ?: "",
                    pickUpNote = order.pickupNote ?: "",
                    isExpired = receiver!!.isOrderExpired(status, expiryDate),
                    given = output.isRateOrderVisible,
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
                    progressStatus = status.toProgressStatus(),
                    isProgressVisible = when (statusState?.let {
                        try {
                            val statusName = it.toUpperCase().replace("_", "")
                            Status.values().firstOrNull { value -> value.name.replace("_", "").toUpperCase() == statusName }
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
                    isKfc = storeBrandCode.equals(other = Brands.KFC.backendValue, ignoreCase = true),
                    storeDescription = storeDescription ?: "",
                    isPreOrder = output.orderData?.isFastOrder ?: false
                )
            )
        } else if (order.deliveryTypeTitle == ServiceTypeEnum.DELIVERY.title) {
            val orderInfoText = receiver.getOrderInfoText(output)
            val timeZoneId = order.timeZoneId ?: ""
            val progressStatus = status.toProgressStatus()
            val readyTime = order.readyTime
            // Exact time while the order is accepted or cooking, otherwise the minutes left until the ready time
            val deadlineState: DeliveryTimeDeadlineState = if (orderInfoText.isEmpty() || timeZoneId.isEmpty()) {
                DeliveryTimeDeadlineState.Empty
            } else {
                // Current time is converted to the store's time zone so that hour and minute
                // fields compare with the ready time.
                val now = DateTime().i(DateTimeZone.forID(timeZoneId))
                if (readyTime == null) {
                    DeliveryTimeDeadlineState.Empty
                } else if (now.millis > readyTime.millis) {
                    DeliveryTimeDeadlineState.CompletedByTimeData
                } else if (now.a(readyTime)) {
                    val readyMinute = readyTime.chronology.w().c(readyTime.millis)
                    val nowMinute = now.chronology.w().c(now.millis)
                    // Wraps over the hour boundary when the ready time falls into a later hour
                    val minutesUntilReady =
                        if (now.chronology.M().c(now.millis) >= readyTime.chronology.M().c(readyTime.millis) &&
                            now.chronology.g().c(now.millis) >= readyTime.chronology.g().c(readyTime.millis)
                        ) {
                            readyMinute - nowMinute
                        } else {
                            readyMinute + (60 - nowMinute)
                        }
                    // Accepted and cooking orders show the exact time text; later stages show the
                    // minute countdown.
                    if (progressStatus != OrderStatusProgressView.ProgressStatus.ACCEPTED &&
                        progressStatus != OrderStatusProgressView.ProgressStatus.COOKING
                    ) {
                        DeliveryTimeDeadlineState.MinutesUntilReadyData(minutesUntilReady)
                    } else {
                        DeliveryTimeDeadlineState.ExactTimeData(orderInfoText)
                    }
                } else {
                    DeliveryTimeDeadlineState.Empty
                }
            }

            receiver.viewState.updateDeliveryState(
                DeliveryUIModel(
                    hasCardRoute = receiver.isOrderAvailable(output),
                    isNumberAvailable = when (output.phoneAvailability) {
                        OrderAvailabilityEnum.AVAILABLE -> true
                        OrderAvailabilityEnum.NOT_AVAILABLE -> false
                    },
                    showCancel = rescheduleAvailability == OrderAvailabilityEnum.AVAILABLE,
                    displayError = pollingStatus is Result.Error<Any?>,
                    supportButtonText = if (receiver.isOrderAvailable(output)) R.string.order_status_support_short_button
                    else R.string.order_status_support_button,
                    appNumber = storePhone ?: "",
                    readyTime = deadlineState,
                    isExpired = receiver!!.isOrderExpired(status, expiryDate),
                    given = output.isRateOrderVisible,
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
                    addresses = order.addresses,
                    progressStatus = status.toProgressStatus(),
                    isProgressVisible = when (statusState?.let {
                        try {
                            val statusName = it.toUpperCase().replace("_", "")
                            Status.values().firstOrNull { value -> value.name.replace("_", "").toUpperCase() == statusName }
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
                    simpleOrderStatus = status,
                    isKfc = storeBrandCode.equals(other = Brands.KFC.backendValue, ignoreCase = true)
                )
            )
        }

        // Details are pushed for every order type, including one that is neither click-and-collect
        // nor delivery and so gets no state update above.
        receiver.viewState.setDetails(
            OrderDetails(
                cartItems = order.cartItems?.mapUniqModifier().orEmpty(),
                customerName = order.customerName ?: "",
                orderSum = order.orderSum ?: "",
                currency = order.currency ?: Currency.EmptyCurrency,
                isFastOrder = order.isFastOrder,
                storeDescription = storeDescription ?: "",
                addresses = order.addresses,
                paymentMethod = order.paymentMethod?.copy(
                    methodName = PaymentMethodNameUtil.maskCardNumber(order.paymentMethod?.methodName)
                ),
                comment = order.comments ?: "",
                orderCode = order.orderCode ?: "",
                receiptUrl = order.receiptUrl ?: "",
                supportPhone = storePhone ?: "",
                earnedBonusPoints = order.loyalty?.earnedBonusPoints,
                spentBonusPoints = order.loyalty?.spentBonusPoints,
                pointsTotal = order.pointsTotal
            )

        )
        (userState as? UserStates.SuccessData)?.let {
            val kfcUser = userState.kfcUser
            val earnedBonusPoints = order.loyalty?.earnedBonusPoints ?: 0
            // The loyalty toast is shown at most once per presenter, and only for an active
            // loyalty user with a positive point balance.
            if (receiver.firstLoad && kfcUser.isLoyaltyActive() && earnedBonusPoints > 0) {
                when (statusState?.let {
                    try {
                        val statusName = it.toUpperCase().replace("_", "")
                        Status.values().firstOrNull { value -> value.name.replace("_", "").toUpperCase() == statusName }
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: Status.ERROR) {
                    // An ERROR or unrecognized status keeps firstLoad set, so the toast can still
                    // appear on a later emission.
                    Status.ERROR -> Unit

                    else -> {
                        receiver.viewState.showLoyaltyMessageToast(PriceHelper.formatAmount(earnedBonusPoints).toInt())
                        receiver.firstLoad = false
                    }
                }
            }
        }

        logWarning("OrderStatusPresenter", "listenOrderStatusState() onNext")
    }
}
