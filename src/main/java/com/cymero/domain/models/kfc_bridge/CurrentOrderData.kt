/*
 * Snapshot of the current order; every field has a default, so CurrentOrderData() builds an empty
 * placeholder with isSeveralOrders set to true.
 */
package com.cymero.domain.models.kfc_bridge

data class CurrentOrderData(
    val status: String = "",
    val deliveryType: String = "",
    val deliveryTime: String = "",
    val deadlineReady: String = "",
    val deliveryOrderNumber: String = "",
    val timezoneOffsetSeconds: Int = 0,
    val queueNumber: String = "",
    val checkoutId: Int = 0,
    val isSeveralOrders: Boolean = true
)
