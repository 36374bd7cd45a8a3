/*
 * Carries the delivery flag, UTC delivery time, total amount and now-interval flag together.
 */
package com.cymero.modules.checkout.domain.models.time_select

data class IntervalsAdditionalData(
    val isDelivery: Boolean,
    val deliveryTimeUtc: String,
    val totalAmount: Int,
    val isNowIntervalSelected: Boolean
)
