/*
 * Declares the calls a promotion-details presenter can make on its screen and, through
 * @StateStrategyType, how the view state keeps each one: the four content updates and
 * closeScreenWithAnimation stay queued with only the latest of each, while closeScreen is
 * delivered once and dropped.
 */
package com.cymero.modules.promotions.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface PromotionDetailsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromotionImage(imageUrl: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromotionTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromotionBodyMessage(bodyMessage: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromotionRulesUrl(rulesUrl: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun closeScreenWithAnimation()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()
}
