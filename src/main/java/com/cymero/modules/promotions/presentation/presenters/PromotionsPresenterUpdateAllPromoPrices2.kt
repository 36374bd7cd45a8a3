/*
 * Error callback that reports a failed update of all promo prices, with the throwable attached.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError

internal object PromotionsPresenterUpdateAllPromoPrices2 : (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
		reportError(
			"PromotionsPresenter",
			"updateAllPromoPrices FAILED",
			null,
			throwable
		)
	}
}
