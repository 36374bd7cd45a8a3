/*
 * Pairs a raw ladder with an Int target and an optional previous ladder.
 */
package com.cymero.domain.models.checkout.delivery

import com.cymero.domain.models.checkout.DeliveryLadderRaw

data class DeliveryLadder(
    val rawLadder: DeliveryLadderRaw,
    val previousLadder: DeliveryLadder?,
    val amountToAchieve: Int
)
