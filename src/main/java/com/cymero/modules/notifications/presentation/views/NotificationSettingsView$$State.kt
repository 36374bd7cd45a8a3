/*
 * Sits between a presenter and its NotificationSettingsView instances: each view call is wrapped
 * in a command object, passed to the command queue through beforeApply, run on every attached
 * view, and then finished with afterApply. The strategy of each command decides what the queue
 * keeps for views that attach later. AddToEndSingleStrategy keeps only the newest command with a
 * given tag, so the latest subscription list, loading flag and review window are replayed.
 * OneExecutionStateStrategy commands are dropped from the queue once they have been applied.
 */
package com.cymero.modules.notifications.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.settings.Subscription
import com.cymero.model.settings.SubscriptionVM

// Each call records its command in the view state, then applies it to every attached view.
class `NotificationSettingsView$$State` : MvpViewState<NotificationSettingsView>(), NotificationSettingsView {

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so when no view is attached a one-execution command
        // such as this toast stays queued and is shown once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageId: Int, isError: Boolean) {
        val command = ShowErrorToastCommand(messageId, isError)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorToast(messageId, isError)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued under the tag setSubscriptions with AddToEndSingleStrategy, so each new list replaces
     * any earlier one, and a view that attaches later receives only the newest list.
     */
    override fun setSubscriptions(subscriptions: ArrayList<SubscriptionVM>) {
        val command = SetSubscriptionsCommand(subscriptions)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSubscriptions(subscriptions)
        }
        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageId: Int, data: Int?) {
        val command = ShowInfoToastCommand(messageId, data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showInfoToast(messageId, data)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest loading flag is kept for replay: after updateLoading(true) and then
     * updateLoading(false), a view that attaches later sees only false.
     */
    override fun updateLoading(loading: Boolean) {
        val command = UpdateLoadingCommand(loading)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateLoading(loading)
        }
        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        // The strategy and tag are passed in here rather than fixed in the command class. With the
        // tag showReviewWindow, a repeated call replaces the earlier queued one.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Runs once on the views attached at call time and is then dropped. A view that attaches later
     * gets it only if no view was attached when it was sent.
     */
    override fun updateSubscription(subscription: Subscription) {
        val command = UpdateSubscriptionCommand(subscription)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateSubscription(subscription)
        }
        mViewCommands.afterApply(command)
    }

    // This view state does not deliver showMessage; calling it always throws.
    override fun showMessage(message: String) {
        throw NullPointerException()
    }


    inner class SetSubscriptionsCommand(subscriptions: ArrayList<SubscriptionVM>) : ViewCommand<NotificationSettingsView>("setSubscriptions", AddToEndSingleStrategy::class.java) {
        /**
         * Declared as List, but it holds the same ArrayList that was passed to the constructor,
         * which is why the cast back to ArrayList in apply succeeds.
         */
        val subscriptions: List<SubscriptionVM> = subscriptions

        override fun apply(view: NotificationSettingsView) {
            view.setSubscriptions(subscriptions as ArrayList<SubscriptionVM>)

        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<NotificationSettingsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingsView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val isError: Boolean) : ViewCommand<NotificationSettingsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingsView) {
            view.showErrorToast(messageId, isError)
        }
    }

    inner class ShowInfoToastCommand(val messageId: Int, val data: Int?) : ViewCommand<NotificationSettingsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingsView) {
            view.showInfoToast(messageId, data)
        }
    }

    inner class UpdateLoadingCommand(val loading: Boolean) : ViewCommand<NotificationSettingsView>("updateLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationSettingsView) {
            view.updateLoading(loading)
        }
    }

    /**
     * Takes the strategy first and the tag second, then passes them to ViewCommand in the order it
     * expects: tag first, strategy second.
     */
    inner class ShowReviewWindowCommand(tag: Class<out StateStrategy>, command: String) : ViewCommand<NotificationSettingsView>(command, tag) {
        override fun apply(view: NotificationSettingsView) {
            view.showReviewWindow()
        }
    }

    inner class UpdateSubscriptionCommand(val subscription: Subscription) : ViewCommand<NotificationSettingsView>("updateSubscription", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingsView) {
            view.updateSubscription(subscription)
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<NotificationSettingsView>(null, null) {
        override fun apply(view: NotificationSettingsView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<NotificationSettingsView>(null, null) {
        override fun apply(view: NotificationSettingsView) {
            throw NullPointerException()
        }
    }
}
