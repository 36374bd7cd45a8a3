/*
 * Carries one checkout state change, with every value, including the ready and reschedule times,
 * kept as a non-null string.
 */
package com.cymero.data.dto.order_status

data class CheckoutStateChangedDto(
    val checkoutId: String,
    val orderId: String,
    val simpleStatus: String,
    val deliveryType: String,
    val storeId: String,
    val minReschedule: String,
    val maxReschedule: String,
    val ready: String
)
