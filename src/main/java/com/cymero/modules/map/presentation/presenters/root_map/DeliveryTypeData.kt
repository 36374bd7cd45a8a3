/*
 * Carries a delivery type together with a flag for whether delivery was viewed.
 */
package com.cymero.modules.map.presentation.presenters.root_map

import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum

data class DeliveryTypeData(
    val type: DeliveryTypeEnum,
    val isDeliveryWasViewed: Boolean
)
