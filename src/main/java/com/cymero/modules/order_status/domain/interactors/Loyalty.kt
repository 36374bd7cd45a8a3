/*
 * Pair of nullable counts of spent and earned bonus points.
 */
package com.cymero.modules.order_status.domain.interactors

data class Loyalty(
    val spentBonusPoints: Int?,
    val earnedBonusPoints: Int?,
)
