/*
 * Declares the commands a presenter sends to a screen that lists UnavailableCartItems, with
 * separate page and button loading states. All methods except closeDialog keep only their newest
 * call for replay to views that attach later.
 */
package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.UnavailableCartItems
import com.cymero.presentation.views.BaseView

interface UnavailableDishesView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setItemList(list: ArrayList<UnavailableCartItems>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setTitleText()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showButtonLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideButtonLoading()

    /**
     * closeDialog is one-shot: it is dropped after delivery and is not replayed to later views.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun closeDialog(value: Boolean)
}
