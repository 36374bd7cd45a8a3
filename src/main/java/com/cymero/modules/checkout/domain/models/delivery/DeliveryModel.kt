/*
 * Groups delivery availability, currency symbol, price pair, all price ladders and an optional
 * current ladder.
 */
package com.cymero.modules.checkout.domain.models.delivery

data class DeliveryModel(
    val isAvailable: Boolean,
    val currencySymbol: String,
    val deliveryPrice: DeliveryPrice,
    val deliveryPriceLadders: List<DeliveryLadder>,
    val currentLadder: DeliveryLadder?
)
