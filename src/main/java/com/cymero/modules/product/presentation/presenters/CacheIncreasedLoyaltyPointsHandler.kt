/*
 * Success callback for cached increased loyalty points: it picks the entry for the product given
 * at construction and passes that entry's amount to the presenter's view.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel
import com.cymero.model.product.simple.ProductFull

class CacheIncreasedLoyaltyPointsHandler(
    private val presenter: SimpleProductPresenter,
    private val product: ProductFull
) : (List<IncreasedLoyaltyPointsModel>) -> Unit {
    override fun invoke(cachedIncreasedLoyaltyPoints: List<IncreasedLoyaltyPointsModel>) {
        // If several entries share the product id, find takes the first one.
        val increasedLoyaltyPointsInfo = cachedIncreasedLoyaltyPoints.find { it.productId == product.productId }
        // With no matching entry the view gets amount 0 and false; a match with amount 50 gives
        // (50, true).
        presenter.viewState.setIncreasedLoyaltyPointsInfo(increasedLoyaltyPointsInfo?.amount ?: 0, increasedLoyaltyPointsInfo != null)
    }
}
