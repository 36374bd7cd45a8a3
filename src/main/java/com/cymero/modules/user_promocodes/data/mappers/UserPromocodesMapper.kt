/*
 * Turns a promocode feed response into a domain page, substituting empty values for missing
 * fields.
 */
package com.cymero.modules.user_promocodes.data.mappers

import com.cymero.data.dto.user.promocodes.PromocodesFeedResponse
import com.cymero.modules.user_promocodes.domain.models.PromocodeFeedPage
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import javax.inject.Inject

class UserPromocodesMapper @Inject constructor() {

    fun mapToPromocodeFeedPage(
        promocodeFeedResponse: PromocodesFeedResponse,
        viewedDiscountIds: List<String>,
        locale: String
    ): PromocodeFeedPage {
        // A null data list gives an empty page; null entries are dropped.
        val promocodes = promocodeFeedResponse.data?.filterNotNull()?.map {
            // isLocalViewed is true when discountId is absent from viewedDiscountIds, and it
            // becomes isNew: with viewed ["a"], discountId "b" gives isNew true; a null discountId
            // never matches.
            val isLocalViewed = viewedDiscountIds.firstOrNull { id -> id == it.discountId } == null
            UserPromocode(
                isNew = isLocalViewed,
                discountId = it.discountId ?: "",
                promocode = it.promocode ?: "",
                feedDescription = it.feedDescription?.get(locale)?.split("\n")
                    ?: listOf(),
                description = it.description?.get(locale) ?: "",
                expirationDate = it.expirationDate ?: ""
            )
        } ?: listOf()
        // A missing total becomes 0.
        return PromocodeFeedPage(
            pageUserPromocodes = promocodes,
            feedTotalPromos = promocodeFeedResponse.total ?: 0
        )
    }

}
