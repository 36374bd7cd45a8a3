/*
 * Declares the pager's one screen call, replacing the recycler's items; the latest call is kept by
 * the view state for replay.
 */
package com.cymero.modules.recommendations.sets.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.base.BaseDelegateModel
import com.cymero.presentation.views.BaseView

interface RecSetGroupPagerView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateRecSetGroupRecycler(recSetGroups : ArrayList<BaseDelegateModel>)
}
