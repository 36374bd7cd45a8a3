/*
 * Pairs an interval string with a flag for whether it is for delivery.
 */
package com.cymero.domain.models.checkout.time_select

data class SavedTimeModel(
    val interval: String,
    val isDelivery: Boolean
)
