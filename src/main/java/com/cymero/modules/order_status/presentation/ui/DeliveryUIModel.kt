/*
 * Immutable snapshot of what the delivery order status screen shows. It holds visibility flags for
 * buttons, loader, rating and description, the queue number and deadline state, the progress
 * status, and optional address and rating data.
 */
package com.cymero.modules.order_status.presentation.ui

import com.cymero.model.order_status.DeliveryTimeDeadlineState
import com.cymero.model.order_status.SimpleOrderStatus
import com.cymero.modules.order_status.domain.interactors.AddressesData
import com.cymero.ui.view.order.OrderStatusProgressView

/**
 * As a data class, equality and copy cover every field, so two models with the same values compare
 * equal. rateOrderData and addressesData are the only nullable fields.
 */
data class DeliveryUIModel(
        val isCancelOrderButtonVisible: Boolean,
        val isSupportButtonVisible: Boolean,
        val isRescheduleButtonVisible: Boolean,
        val isUpdatingStatusLoaderVisible: Boolean,
        val supportButtonText: Int,
        val queueNumber: String,
        val orderDeadlineTimeState: DeliveryTimeDeadlineState,
        val isOrderCompletedOnTime: Boolean,
        val isRateOrderVisible: Boolean,
        val rateOrderData: RateOrderData?,
        val addressesData: AddressesData?,
        val progressViewStatus: OrderStatusProgressView.ProgressStatus,
        val isOrderStatusDescriptionVisible: Boolean,
        val simpleStatus: SimpleOrderStatus,
        val isStoreBrandKfc: Boolean
)
