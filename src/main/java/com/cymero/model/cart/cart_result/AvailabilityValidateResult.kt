/*
 * Holds an availability check outcome; its defaults mean invalid, with no inactive delivery model.
 */
package com.cymero.model.cart.cart_result

import com.cymero.model.cart.delivery.InactiveDeliveryModel

data class AvailabilityValidateResult(
    val isValid: Boolean = false,
    val inactiveDeliveryModel: InactiveDeliveryModel? = null
)
