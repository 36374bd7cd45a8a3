/*
 * Declares the promocode feed screen's contract, which callers drive through a recorded view
 * state. Each method's strategy annotation decides whether a call is kept and replayed to a newly
 * attached view or delivered only once.
 */
package com.cymero.modules.user_promocodes.presentation.views.feed

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.presentation.models.feed.UserPromoFeedItemViewModel
import com.cymero.presentation.views.BaseView

interface UserPromocodeFeedView : BaseView {

    /**
     * Only the latest call of this name is kept, so a reattached view gets the current loading
     * flag rather than every earlier toggle.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLoading(isLoading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRefreshing()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMenu()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromocodeDetails(userPromocode: UserPromocode)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoApplied()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoAlmostApplied()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEmptyState(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFeedItems(promoFeedItems: List<UserPromoFeedItemViewModel>)

}
