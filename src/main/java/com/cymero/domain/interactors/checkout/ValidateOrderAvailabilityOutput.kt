/*
 * Holds the delivery flag and resolved inactive code from each availability check.
 */
package com.cymero.domain.interactors.checkout

import com.cymero.domain.models.checkout.delivery.InactiveCodeEnum

data class ValidateOrderAvailabilityOutput(
    val isDelivery: Boolean,
    val inactiveCode: InactiveCodeEnum
)
