package com.cymero.modules.menu.domain.interactors

import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel

internal class IncreasedLoyaltyPointsFromCacheFunction protected constructor() :
    (List<IncreasedLoyaltyPointsModel>) -> List<Long> {

    // Returns an empty list; throws as soon as the list has an element.
    override fun invoke(cachedIncreasedLoyaltyPoints: List<IncreasedLoyaltyPointsModel>) = mutableListOf<Long>().apply {
        for (increasedLoyaltyPointsModel in cachedIncreasedLoyaltyPoints) {
            increasedLoyaltyPointsModel.productId
            throw NullPointerException()
        }
    }
}
