/*
 * Declares what a promo-code screen must render: a suggested item built from ready-made display
 * strings, its visibility, loading, the applied code and the result or error of applying a code.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.presentation.views.BaseView

interface PromoCodeView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun initSuggestionLayout(
        suggestionItemId: String,
        suggestionItemName: String,
        suggestionImageSrc: String,
        suggestionPriceString: String,
        promoAmount: String
    )

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setSuggestionVisibility(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showAppliedPromocode(promocodeTitle: String)

    /**
     * Every method here uses add-to-end-single, so onPromoCodeError and onPromoCodeApplied each
     * keep their latest call. A view attaching later can receive both, in the order they were last
     * called.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onPromoCodeError(errorStringRes: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onPromoCodeApplied(checkoutModel: CheckoutModel, conditionsMessage: String)
}
