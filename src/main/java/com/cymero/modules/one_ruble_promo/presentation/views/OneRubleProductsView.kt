/*
 * Declares the calls a presenter can make on the one-ruble promo products screen beyond those of
 * BaseView. Through StateStrategyType, it also sets how the view state queues each call for views
 * that attach later.
 */
package com.cymero.modules.one_ruble_promo.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.one_ruble_promo.ui.OneRubleProductsScreenInfoModel
import com.cymero.presentation.views.BaseView

interface OneRubleProductsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateMainInfo(mainInfo: OneRubleProductsScreenInfoModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBlockingLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBlockingLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun closeScreenWithAnimation()

    /**
     * The command runs once and is then dropped, so a recreated view is not closed again;
     * closeScreenWithAnimation, by contrast, stays queued.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromoProducts(promoProducts: ArrayList<BaseDelegateModel>)

}
