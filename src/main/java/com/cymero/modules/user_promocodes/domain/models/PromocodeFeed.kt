/*
 * Holds a loaded promocode list and the feed's total size, both empty by default.
 */
package com.cymero.modules.user_promocodes.domain.models

data class PromocodeFeed(
    val feedUserPromocodes: List<UserPromocode> = emptyList(),
    val totalFeedSize: Int = 0
)
