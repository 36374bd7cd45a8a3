/*
 * Declares the settings screen's view calls. The strategy annotations decide how the view state
 * replays each call to a view that attaches later.
 */
package com.cymero.modules.settings.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.settings.domain.models.Subscription
import com.cymero.modules.settings.presentation.ui.models.SubscriptionVM
import com.cymero.presentation.views.BaseView

interface SettingsView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLoading(isVisible: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLogoutAlert(isVisible: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSubscriptions(subscriptions: List<SubscriptionVM>)
    /**
     * One-execution strategy: a subscription update is delivered once and not replayed, unlike the
     * three states above.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateSubscription(subscription: Subscription)
}
