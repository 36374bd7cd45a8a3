/*
 * Holds the state of an order status screen as one immutable snapshot. The defaults give a loading
 * state with no order data, and every action availability starts as NOT_AVAILABLE.
 */
package com.cymero.domain.interactors.order.status

import com.cymero.utils.Result

data class OrderStatusOutput(
    val orderData: OrderData? = null,
    val callCenterPhoneData: CallCenterPhoneData = CallCenterPhoneData(),
    val cancelAvailability: OrderAvailabilityEnum = OrderAvailabilityEnum.NOT_AVAILABLE,
    val rescheduleAvailability: OrderAvailabilityEnum = OrderAvailabilityEnum.NOT_AVAILABLE,
    val routeAvailability: OrderAvailabilityEnum = OrderAvailabilityEnum.NOT_AVAILABLE,
    val phoneAvailability: OrderAvailabilityEnum = OrderAvailabilityEnum.NOT_AVAILABLE,
    val intervalChangeStatus: Result = Result.Completed,
    val pollingStatus: Result = Result.Completed,
    val isOrderCancelledByUser: Boolean = false,
    val isOrderInFatalErrorState: Boolean = false,
    val isRepeatOrderInProgress: Boolean = false,
    val isLoading: Boolean = true,
    val isRateClosedByUser: Boolean = false,
    val isRateOrderVisible: Boolean = false,
    val rateOrderData: RateOrderData? = null,
)
