/*
 * Bonus balance figures, all nullable and defaulting to null, with limit kept as a string.
 */
package com.cymero.modules.order_status.domain.interactors

data class LoyaltyBalance(
    val total: Int? = null,
    val available: Int? = null,
    val blocked: Int? = null,
    val nearestExpiration: NearestExpiration? = null,
    val limit: String? = null,
)
