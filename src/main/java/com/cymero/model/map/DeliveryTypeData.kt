/*
 * Pairs a delivery type with a flag that records whether delivery was viewed.
 */
package com.cymero.model.map

import com.cymero.model.cart.delivery.DeliveryTypeEnum

data class DeliveryTypeData(
    val type: DeliveryTypeEnum,
    val isDeliveryWasViewed: Boolean
)
