/*
 * Carries the display state of a click-and-collect order status screen as one immutable value:
 * visibility flags for its sections and buttons, display strings, and the order Status.
 */
package com.cymero.ui.fragments.order.status

import com.cymero.domain.models.user.orderhistory.Status

/**
 * As a data class it supports copy(), so changing one flag yields a new state. Rating stays hidden
 * with no data unless both fields are set.
 */
data class ClickCollectUIModel(
    val isCircleStatusesVisible: Boolean,
    val storeAddress: String,
    val isRouteButtonVisible: Boolean,
    val isCancelOrderButtonVisible: Boolean,
    val isSupportButtonVisible: Boolean,
    val isRescheduleButtonVisible: Boolean,
    val isUpdatingStatusLoaderVisible: Boolean,
    val supportButtonText: Int,
    val isOrderReady: Boolean,
    val queueNumber: String,
    val orderStatusRes: Int,
    val orderMessageRes: Int,
    val orderDeadlineTime: String,
    val pinCode: String,
    val cells: String,
    val errorMessage: String,
    val status: Status,
    val isOrderCompletedOnTime: Boolean,
    val isRateOrderVisible: Boolean = false,
    val rateOrderData: RateOrderData? = null
)
