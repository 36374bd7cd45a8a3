/*
 * Declares the calls the promo code details screen accepts. Through StateStrategyType, each one
 * also states how PromoCodeDetailsView$$State queues it: AddToEndSingleStrategy keeps the latest
 * call for replay, and OneExecutionStateStrategy delivers a call once.
 */
package com.cymero.modules.promotions.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.promocodes.PromoCodeConditionUi
import com.cymero.presentation.views.BaseView

/**
 * The other methods the state class overrides, such as the toasts and showReviewWindow, come from
 * BaseView.
 */
interface PromoCodeDetailsView: BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoApplied(applied: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromoCodeDetails(details: PromoCodeConditionUi)
    /**
     * The animated close is kept for replay while closeScreen runs once, so only the animated
     * close reaches a view that attaches later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun closeScreenWithAnimation()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoAlmostApplied()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoader()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNotificationEmptyCart()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setApplyButtonState(enabled: Boolean, visible: Boolean, loading: Boolean)
}
