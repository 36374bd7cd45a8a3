/*
 * Holds the delivery flag and the resolved inactive code; data class equality drives duplicate
 * suppression.
 */
package com.cymero.modules.checkout.domain.interactors

import com.cymero.modules.checkout.domain.models.delivery.InactiveCodeEnum

data class ValidateOrderAvailabilityOutput(
    val isDelivery: Boolean,
    val inactiveCode: InactiveCodeEnum
)
