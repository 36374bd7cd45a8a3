/*
 * Declares the commands a combo product screen accepts. Each command is tagged with a Moxy state
 * strategy that decides how it is kept for views that attach later. Updates that replace a whole
 * piece of screen state use AddToEndSingleStrategy, so only the newest call per method is
 * replayed.
 */
package com.cymero.modules.product.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.SelectorState
import com.cymero.presentation.views.BaseView

interface ComboProductView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBonusPoints(bonusPoints: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCombo(items: ArrayList<BaseDelegateModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLoader(loading: Boolean)

    /**
     * Scrolling is a one-off jump, not state: OneExecutionStateStrategy runs it once and then
     * drops it, so reattaching does not scroll again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToGroup(group: ComboGroup)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateRecommendations(recommendations: List<BaseDelegateModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateActionButtons(buttonState: ActionButtonState, selectorState: SelectorState)
}
