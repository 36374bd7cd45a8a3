/*
 * Declares what a presenter can tell the promo-code screen: loading, the applied code and its
 * result, errors, and a suggested item with its price and promo amount. Every call uses
 * AddToEndSingleStrategy, so the latest call of each kind is replayed to a view that attaches
 * again.
 */
package com.cymero.modules.checkout.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.presentation.views.BaseView

interface PromoCodeView : BaseView {

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showLoading()

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun hideLoading()

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showAppliedPromocode(promocodeTitle: String)

	/**
	 * The last error is replayed on each re-attach; only a later call of this same method replaces
	 * it.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun onPromoCodeError(errorStringRes: Int)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun onPromoCodeApplied(checkoutModel: CheckoutModel, conditionsMessage: String)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun setSuggestionVisibility(isVisible: Boolean)

	/**
	 * All five strings travel together in one command, and a new call replaces the whole earlier
	 * suggestion.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun initSuggestionLayout(
			suggestionItemId: String,
			suggestionItemName: String,
			suggestionImageSrc: String,
			suggestionPriceString: String,
			promoAmount: String
	)
}
