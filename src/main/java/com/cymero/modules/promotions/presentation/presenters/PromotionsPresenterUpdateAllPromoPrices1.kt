/*
 * Success callback for updating all promo prices that ignores the prices and only logs a warning.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.logWarning

internal object PromotionsPresenterUpdateAllPromoPrices1 : (List<*>) -> Unit {

	override fun invoke(prices: List<*>) {
		logWarning("PromotionsPresenter", "updateAllPromoPrices SUCCESS")
	}
}
