/*
 * Buffers calls meant for the settings view and forwards them to every attached view, so a view
 * that attaches later still receives them. Each method wraps its arguments in a command, passes it
 * to mViewCommands.beforeApply, calls the same method on each view in mViews, then calls
 * afterApply. The command's strategy class decides what the queue keeps: AddToEndSingle keeps only
 * the latest command of that kind, and OneExecution commands are dropped once they have run. The
 * inner command classes replay the stored arguments through apply when a view is restored.
 */
package com.cymero.modules.settings.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.modules.settings.domain.models.Subscription
import com.cymero.modules.settings.presentation.ui.models.SubscriptionVM

// Moxy locates the view state class by this exact name
open class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {
    override fun updateLoading(isVisible: Boolean) {
        val command = UpdateLoadingCommand(isVisible)
        // beforeApply runs before the empty-view check, so the command is queued even when no view
        // is attached and is replayed on attach.
        mViewCommands.beforeApply(command)

        // With no views, afterApply is skipped; a one-execution command therefore stays queued
        // until a view receives it.
        if ((mViews == null || mViews.isEmpty())) return
        for (view in mViews) view.updateLoading(isVisible)
        // afterApply lets the strategy drop or keep the command now that every attached view has
        // run it.
        mViewCommands.afterApply(command)
    }

    /**
     * The name string identifies the command to the queue; AddToEndSingle keeps only the newest
     * updateLoading, so a restored view gets just the last visibility.
     */
    inner class UpdateLoadingCommand(val isVisible: Boolean) : ViewCommand<SettingsView>("updateLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.updateLoading(isVisible)
        }
    }

    override fun updateLogoutAlert(isVisible: Boolean) {
        val command = UpdateLogoutAlertCommand(isVisible)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return
        for (view in mViews) view.updateLogoutAlert(isVisible)
        mViewCommands.afterApply(command)
    }

    inner class UpdateLogoutAlertCommand(val isVisible: Boolean) : ViewCommand<SettingsView>("updateLogoutAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.updateLogoutAlert(isVisible)
        }
    }

    override fun setSubscriptions(subscriptions: List<SubscriptionVM>) {
        val command = SetSubscriptionsCommand(subscriptions)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        mViews.forEach {
            it.setSubscriptions(subscriptions)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the list as given; replay hands this same reference to each newly attached view.
     */
    inner class SetSubscriptionsCommand(val subscriptions: List<SubscriptionVM>) : ViewCommand<SettingsView>("setSubscriptions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setSubscriptions(subscriptions)
        }
    }

    override fun updateSubscription(subscription: Subscription) {
        val command = UpdateSubscriptionCommand(subscription)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        mViews.forEach {
            it.updateSubscription(subscription)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-execution: once an attached view has shown it, it is removed, so a recreated view does
     * not reapply it.
     */
    inner class UpdateSubscriptionCommand(val subscription: Subscription) : ViewCommand<SettingsView>("updateSubscription", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.updateSubscription(subscription)
        }
    }

    /**
     * showReviewWindow and the methods below come from BaseView, since SettingsView itself
     * declares only four methods.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        mViews.forEach {
            it.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingle, so the latest request stays queued and is replayed to each view that
     * attaches afterwards.
     */
    inner class ShowReviewWindowCommand : ViewCommand<SettingsView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showReviewWindow()
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        mViews.forEach {
            it.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Messages and toasts use one-execution, so a reattached view does not show them twice.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<SettingsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showMessage(message)
        }
    }

    override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        mViews.forEach {
            it.showInfoToast(messageRes, showIconRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showIconRes may be null and is passed through unchanged.
     */
    inner class ShowInfoToastCommand(val messageRes: Int, val showIconRes: Int?) : ViewCommand<SettingsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        mViews.forEach {
            it.showErrorToast(errorMessageRes, isFatalError)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) : ViewCommand<SettingsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return
        mViews.forEach {
            it.showMessageToast(message, details)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageToastCommand(val message: String, val details: String?) : ViewCommand<SettingsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showMessageToast(message, details)
        }
    }


}
