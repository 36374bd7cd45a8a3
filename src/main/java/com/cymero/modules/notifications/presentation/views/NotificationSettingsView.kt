/*
 * Declares the notification-settings calls that this view adds to BaseView, each tagged with the
 * strategy its view state applies. The subscription list and the loading flag keep only their
 * latest value for replay, while a single subscription update runs just once.
 */
package com.cymero.modules.notifications.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.settings.Subscription
import com.cymero.model.settings.SubscriptionVM
import com.cymero.presentation.views.BaseView

interface NotificationSettingsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSubscriptions(subscriptions: ArrayList<SubscriptionVM>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLoading(loading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateSubscription(subscription: Subscription)
}
