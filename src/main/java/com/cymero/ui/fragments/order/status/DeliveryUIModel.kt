/*
 * Holds one immutable snapshot of the delivery order-status screen state: visibility flags,
 * display strings, Int ids and the domain Status.
 */
package com.cymero.ui.fragments.order.status

import com.cymero.domain.interactors.order.status.AddressesData
import com.cymero.domain.models.user.orderhistory.Status

data class DeliveryUIModel(
    val isCircleStatusesVisible: Boolean,
    val deliveryAddress: String,
    val isCancelOrderButtonVisible: Boolean,
    val isSupportButtonVisible: Boolean,
    val isRescheduleButtonVisible: Boolean,
    val isUpdatingStatusLoaderVisible: Boolean,
    val supportButtonText: Int,
    val isQueueNumberVisible: Boolean,
    val queueNumber: String,
    val orderStatusRes: Int,
    val orderDeadlineRes: Int,
    val orderDeadlineTime: String,
    val errorMessage: String,
    val status: Status,
    val isOrderCompletedOnTime: Boolean,
    val isRateOrderVisible: Boolean = false,
    val rateOrderData: RateOrderData? = null,
    val addressesData: AddressesData? = null
)
