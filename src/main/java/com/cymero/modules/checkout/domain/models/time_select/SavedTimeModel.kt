/*
 * Pairs a saved interval string with whether it was for delivery.
 */
package com.cymero.modules.checkout.domain.models.time_select

data class SavedTimeModel(
    val interval: String,
    val isDelivery: Boolean
)
