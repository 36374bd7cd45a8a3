package com.cymero.modules.bonus_history.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.bonus_history.BonusActionUi
import com.cymero.presentation.views.BaseView

/**
 * Screen showing one bonus history entry; inherits the toast and review methods of BaseView.
 */
interface BonusHistoryDetailsView : BaseView {

    /**
     * Add-to-end-single keeps only the latest details command, so a reattached view sees one
     * update.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBonusActionDetails(item: BonusActionUi.Success.ListItem)

    /**
     * Skipped when no view is attached: opening the order status screen is not replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openOrderStatusScreen()

}
