/*
 * Input for rating an order: only orderId is required, and every other field may be null.
 */
package com.cymero.modules.order_status.presentation.ui

data class RateOrderData(
        val orderId: String,
        val orderCreateDate: String?,
        val storeId: String?,
        val storeTimezoneOffsetSeconds: Int?,
        val deliveryType: String?,
        val uniqueId: String?
)
