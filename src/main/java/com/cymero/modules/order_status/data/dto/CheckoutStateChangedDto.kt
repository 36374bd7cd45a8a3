/*
 * Carries one checkout state change as eight plain strings; no field is parsed or checked.
 */
package com.cymero.modules.order_status.data.dto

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
