/*
 * Holds the previous and actual delivery price as whole-number amounts.
 */
package com.cymero.modules.checkout.domain.models.delivery

data class DeliveryPrice (
    val previousDeliveryPrice: Int,
    val actualDeliveryPrice: Int
)
