/*
 * Snapshot of cart delivery state: availability, currency, price pair, every ladder step and an
 * optional current step.
 */
package com.cymero.model.cart.delivery

import com.cymero.model.Currency

data class DeliveryModel(
    val isAvailable: Boolean,
    val currency: Currency,
    val deliveryPrice: DeliveryPrice,
    val hasCartActiveItems: Boolean,
    val deliveryPriceLadders: List<DeliveryLadder>,
    val currentLadder: DeliveryLadder?
)
