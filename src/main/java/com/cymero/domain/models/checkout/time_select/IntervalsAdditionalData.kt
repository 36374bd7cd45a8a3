/*
 * Bundles a delivery flag, UTC time string, integer total and now-selection flag.
 */
package com.cymero.domain.models.checkout.time_select

data class IntervalsAdditionalData(
    val isDelivery: Boolean,
    val deliveryTimeUtc: String,
    val totalAmount: Int,
    val isNowIntervalSelected: Boolean
)
