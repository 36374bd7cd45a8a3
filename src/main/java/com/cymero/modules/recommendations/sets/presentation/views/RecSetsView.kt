/*
 * Declares the calls a presenter uses to fill the recommendation-set screen, from header images
 * and price to tabs, pager, title, back button and a blocking loader. Every call is annotated with
 * AddToEndSingleStrategy, so the view state keeps the latest call of each kind and replays it to a
 * view that attaches later.
 */
package com.cymero.modules.recommendations.sets.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.recommendations.sets.domain.model.ImageSchemeEnum
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetGroupTabDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetImage
import com.cymero.modules.recommendations.sets.presentation.model.RecSetTotalPrice
import com.cymero.presentation.views.BaseView

interface RecSetsView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateHeaderImage(imageScheme: ImageSchemeEnum, images : ArrayList<RecSetImage>, imageIndex : Int)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateActionButton(totalPrice : RecSetTotalPrice)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateRecSetGroupTabs(recSetGroupTabs : ArrayList<RecSetGroupTabDelegateModel>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initRecSetGroupsViewPager(groupNames : ArrayList<Int>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateRecSetTitle(recSetTitle : String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBackBtnVisibility(visible: Boolean)
    /**
     * Show and hide are separate calls, each kept on its own, and the view state replays whichever
     * came last after the other.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBlockingLoader()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBlockingLoader()
}
