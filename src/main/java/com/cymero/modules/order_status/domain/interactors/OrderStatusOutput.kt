/*
 * Holds one snapshot of order status state. Every field has a default, so a bare instance has
 * isLoading true, all four availabilities NOT_AVAILABLE, polling Completed and no order or rating
 * data.
 */
package com.cymero.modules.order_status.domain.interactors

import com.cymero.model.Result
import com.cymero.model.order_status.CallCenterPhoneData
import com.cymero.model.order_status.OrderAvailabilityEnum

/**
 * As a data class, its equality and copy cover all fourteen fields; rateOrderData is compared
 * through RateOrderData's own equals.
 */
data class OrderStatusOutput(
    val orderData: OrderData? = null,
    val callCenterPhoneData: CallCenterPhoneData = CallCenterPhoneData(),
    val cancelAvailability: OrderAvailabilityEnum = OrderAvailabilityEnum.NOT_AVAILABLE,
    val rescheduleAvailability: OrderAvailabilityEnum = OrderAvailabilityEnum.NOT_AVAILABLE,
    val routeAvailability: OrderAvailabilityEnum = OrderAvailabilityEnum.NOT_AVAILABLE,
    val phoneAvailability: OrderAvailabilityEnum = OrderAvailabilityEnum.NOT_AVAILABLE,
    val pollingStatus: Result = Result.Completed,
    val isOrderCancelledByUser: Boolean = false,
    val isOrderInFatalErrorState: Boolean = false,
    val isRepeatOrderInProgress: Boolean = false,
    val isLoading: Boolean = true,
    val isRateClosedByUser: Boolean = false,
    val isRateOrderVisible: Boolean = false,
    val rateOrderData: RateOrderData? = null,
)
