/*
 * Declares the screen that shows a list of UnavailableCartItems with a title and loaders. Each
 * call is bound to a Moxy state strategy, which decides whether the call is kept and replayed or
 * run only once.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.presentation.views.BaseView

interface UnavailableDishesView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setItemList(menuList: List<UnavailableCartItems>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitleText(boldStringRes: Int, stringRes: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showButtonLoading()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideButtonLoading()

    /**
     * OneExecutionStateStrategy keeps closeDialog from being replayed when a view reattaches;
     * variantNotChosen reaches the view as given.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeDialog(variantNotChosen: Boolean)
}
