/*
 * Groups availability, currency symbol, prices, the ladder list and an optional current ladder.
 */
package com.cymero.domain.models.checkout.delivery

data class DeliveryModel(
        val isAvailable: Boolean,
        val currencySymbol: String,
        val deliveryPrice: DeliveryPrice,
        val deliveryPriceLadders: List<DeliveryLadder>,
        val currentLadder: DeliveryLadder?
)
