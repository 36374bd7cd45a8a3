/*
 * Sealed set of updates that can be pushed to an order's state: full order data with per-action
 * availability, a loading flag, a polling failure, rating data, repeat-order progress, and two
 * data-free signals. Because the class is sealed, a `when` over it can cover every case without an
 * else branch.
 */
package com.cymero.modules.order_status.domain.interactors

import com.cymero.model.order_status.CallCenterPhoneData
import com.cymero.model.order_status.OrderAvailabilityEnum
import ru.cymero.kfc_delivery.R

sealed class OrderAction {
    data class UpdateOrderDataAction(
            val data: OrderData,
            val callCenterPhoneData: CallCenterPhoneData,
            val cancelAvailability: OrderAvailabilityEnum,
            val rescheduleAvailability: OrderAvailabilityEnum,
            val routeAvailability: OrderAvailabilityEnum,
            val phoneAvailability: OrderAvailabilityEnum
    ) : OrderAction()

    data class LoadingAction(
            val isLoading: Boolean
    ) : OrderAction()

    /**
     * Defaults to a fixed string resource id, so senders can omit the message.
     */
    data class PollingFailAction(
            val messageRes: Int = R.string.order_status_polling_stopped_error
    ) : OrderAction()

    data class UpdateRateOrderData(
            val orderId: String?,
            val orderCreateDate: String?,
            val storeId: String?,
            val storeTimezoneOffsetSeconds: Int?,
            val deliveryType: String?,
            val isVisible: Boolean,
            val uniqueId: String?
    ) : OrderAction()

    data class RepeatOrderProcess(val inProgress: Boolean) : OrderAction()

    /**
     * Carries no data and has one shared instance, so it works purely as a signal.
     */
    object UpdateUserCloseOrder : OrderAction()

    object CloseRateOrder : OrderAction()
}
