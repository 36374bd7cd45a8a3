/*
 * Holds two Int delivery prices, a previous one and an actual one.
 */
package com.cymero.domain.models.checkout.delivery

data class DeliveryPrice(
    val previousDeliveryPrice: Int,
    val actualDeliveryPrice: Int
)
