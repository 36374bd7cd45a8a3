/*
 * Immutable state for the click-and-collect order status screen. It holds visibility flags for the
 * buttons, the loader, rating and status description, plus display strings such as queue number,
 * deadline, pin code and cells, and the progress view status.
 */
package com.cymero.modules.order_status.presentation.ui

import androidx.annotation.StringRes
import com.cymero.model.order_status.SimpleOrderStatus
import com.cymero.ui.view.order.OrderStatusProgressView

/**
 * supportButtonText holds a string resource id, not text. rateOrderData may be null.
 */
data class ClickCollectUIModel(
    val storeAddress: String,
    val isRouteButtonVisible: Boolean,
    val isCancelOrderButtonVisible: Boolean,
    val isSupportButtonVisible: Boolean,
    val isRescheduleButtonVisible: Boolean,
    val isUpdatingStatusLoaderVisible: Boolean,
    @StringRes val supportButtonText: Int,
    val queueNumber: String,
    val orderDeadlineTime: String,
    val pinCode: String,
    val cells: String,
    val isOrderCompletedOnTime: Boolean,
    val isRateOrderVisible: Boolean,
    val rateOrderData: RateOrderData?,
    val progressViewStatus: OrderStatusProgressView.ProgressStatus,
    val isOrderStatusDescriptionVisible: Boolean,
    val simpleStatus: SimpleOrderStatus,
    val isStoreBrandKfc: Boolean,
    val orderType: String,
    val isDriveThru: Boolean
)
