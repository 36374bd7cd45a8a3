/*
 * Pairs the cart's delivery flag with its mapped order inactive code.
 */
package com.cymero.modules.cart.domain.interactors

import com.cymero.modules.checkout.domain.models.delivery.InactiveCodeEnum

data class ValidateOrderAvailabilityOutput(
        val isDelivery: Boolean,
        val inactiveCode: InactiveCodeEnum
)
