/*
 * Pairs an optional delivery type with an address string for cart delivery.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.mappers.checkout.DeliveryTypeEnum

data class CartDeliveryData(
        val deliveryTypeEnum: DeliveryTypeEnum?,
        val address: String)
