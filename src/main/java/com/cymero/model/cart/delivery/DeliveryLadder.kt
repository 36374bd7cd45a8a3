/*
 * A ladder step that wraps raw data and links to an optional earlier step.
 */
package com.cymero.model.cart.delivery

import com.cymero.model.cart.DeliveryLadderRaw

data class DeliveryLadder(
    val rawLadder: DeliveryLadderRaw,
    val previousLadder: DeliveryLadder?,
    val amountToAchieve: Int
)
