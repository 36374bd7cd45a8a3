/*
 * Holds a cart's delivery type, which may be null, and address.
 */
package com.cymero.modules.checkout.data.repositories.models

import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum

data class CartDeliveryData(
    val deliveryTypeEnum: DeliveryTypeEnum?,
    val address: String,
)
