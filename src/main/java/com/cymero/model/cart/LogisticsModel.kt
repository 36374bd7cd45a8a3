/*
 * Gathers the street-level address, delivery cost, pricing ladder steps and brand for a cart's
 * delivery. averageDeliveryTime may be null, so readers must handle its absence.
 */
package com.cymero.model.cart

import com.cymero.model.brand.Brands

data class LogisticsModel(
    val city: String,
    val street: String,
    val houseNumber: String,
    val deliveryCost: Int,
    val deliveryLadderRawList: List<DeliveryLadderRaw>,
    val brand: Brands,
    val averageDeliveryTime: Long?
)
