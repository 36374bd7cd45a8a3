/*
 * Error callback that reports a failure of marking all promo codes viewed, with the throwable
 * attached to the report.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError

internal object PromotionsPresenterSetAllPromoCodesViewed2 : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) {
		reportError(
			"PromotionsPresenter",
			"error onAllPromoCodesViewed",
			null,
			throwable
		)
	}
}
