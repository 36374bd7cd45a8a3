/*
 * Links a raw ladder to the ladder before it, with an amount to achieve.
 */
package com.cymero.modules.checkout.domain.models.delivery

import com.cymero.modules.checkout.domain.models.DeliveryLadderRaw

data class DeliveryLadder (
    val rawLadder: DeliveryLadderRaw,
    val previousLadder: DeliveryLadder?,
    val amountToAchieve: Int
)
