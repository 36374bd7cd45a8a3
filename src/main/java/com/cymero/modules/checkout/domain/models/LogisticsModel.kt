/*
 * Immutable value joining a street address, two delivery costs and DeliveryLadderRaw entries.
 */
package com.cymero.modules.checkout.domain.models

data class LogisticsModel(
    val street: String,
    val houseNumber: String,
    val deliveryCost: Int,
    val originalDeliveryCost: Int,
    val deliveryLadderRawList: List<DeliveryLadderRaw>
)
