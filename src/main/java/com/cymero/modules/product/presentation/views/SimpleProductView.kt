/*
 * Declares what a product screen's presenter can push to its view: content such as the header,
 * composition, action buttons, modificators, recommendations, ingredients and point or promo info,
 * plus the loader flag and a few UI actions. Each method uses AddToEndSingleStrategy, so the view
 * state keeps only the latest call per method and replays it to a view that attaches later.
 */
package com.cymero.modules.product.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.model.product.simple.DishHeaderModel
import com.cymero.model.product.simple.IngredientModel
import com.cymero.model.product.simple.SelectorState
import com.cymero.modules.recommendations.presentation.adapter.model.RecSetItemDelegateModel
import com.cymero.presentation.views.BaseView

/**
 * The toast, review-window and showMessage members that the state class also overrides are
 * inherited through BaseView.
 */
interface SimpleProductView: BaseView {
    /**
     * If the loader is set to true and then to false, only false is kept for replay, so a view
     * that attaches later does not show a loader that has already finished.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoader(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHeader(header: DishHeaderModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDishComposition(dishComposition: DishCompositionModel)

    /**
     * Button and selector state arrive in one call, so a replay restores both from the same call
     * rather than from two separate entries.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setActionButtons(actionButtonState: ActionButtonState, selectorState: SelectorState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setModificators(modificators: List<BaseDelegateModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProductRecSets(productRecSets: ArrayList<RecSetItemDelegateModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProductRecs(productRecs: ArrayList<BaseDelegateModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRecsTitle(recsTitle: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRecsSetsTitle(recsSetsTitle: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showIngredients(ingredients: List<IngredientModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBonusPoints(bonusPoints: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setIncreasedLoyaltyPointsInfo(points: Int, increased: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setOneRublePromoInfo(promoActive: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onExpandProductComposition()

    /**
     * This method has its own queue slot, separate from setProductRecs, so on replay the two run
     * in the order of their latest calls.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideAllProductRecs()
}
