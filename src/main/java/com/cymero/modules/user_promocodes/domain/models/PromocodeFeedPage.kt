/*
 * Carries one fetched page of promocodes with the feed's total promo count.
 */
package com.cymero.modules.user_promocodes.domain.models

data class PromocodeFeedPage(
    val pageUserPromocodes: List<UserPromocode>,
    val feedTotalPromos: Int
)
