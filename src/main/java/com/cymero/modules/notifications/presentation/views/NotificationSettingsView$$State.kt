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

    /**
     * Every delivering override follows the same steps: record the command, return early if o()
     * says so, call each attached view, then run the strategy's second step.
     */
    override fun showMessageToast(title: String?, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        // The command goes to its strategy before o() is checked, so a call made while it returns
        // early is still recorded.
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        // Views attached later get the recorded command through the command's own a(view), not
        // through this loop.
        for (view in b) {
            view.showMessageToast(title, message)
        }
        // Runs only after every view has been called; for the one-shot commands here this is where
        // the strategy can drop the command once delivered.
        a.a(command).a(a.a, command)
    }

    override fun showErrorToast(messageId: Int, isError: Boolean) {
        val command = ShowErrorToastCommand(messageId, isError)
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.showErrorToast(messageId, isError)
        }
        a.a(command).a(a.a, command)
    }

    override fun setSubscriptions(subscriptions: ArrayList<SubscriptionVM>) {
        val command = SetSubscriptionsCommand(subscriptions)
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.setSubscriptions(subscriptions)
        }
        a.a(command).a(a.a, command)
    }

    override fun showInfoToast(messageId: Int, data: Int?) {
        val command = ShowInfoToastCommand(messageId, data)
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.showInfoToast(messageId, data)
        }
        a.a(command).a(a.a, command)
    }

    override fun updateLoading(loading: Boolean) {
        val command = UpdateLoadingCommand(loading)
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.updateLoading(loading)
        }
        a.a(command).a(a.a, command)
    }

    override fun showReviewWindow() {
        // The strategy and name are passed in here, while the other commands set their own in
        // their constructors.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.showReviewWindow()
        }
        a.a(command).a(a.a, command)
    }

    override fun updateSubscription(subscription: Subscription) {
        val command = UpdateSubscriptionCommand(subscription)
        a.a(command).b(a.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.updateSubscription(subscription)
        }
        a.a(command).a(a.a, command)
    }

    // This view state does not deliver showMessage; calling it always throws.
    override fun showMessage(message: String?) {
        throw NullPointerException()
    }


    /**
     * The list is stored as List but cast back to ArrayList on replay, so the object passed in
     * must stay an ArrayList.
     */
    inner class SetSubscriptionsCommand(subscriptions: ArrayList<SubscriptionVM>) : ViewCommand<NotificationSettingsView>(AddToEndSingleStrategy::class.java, "setSubscriptions") {
        val subscriptions: List<SubscriptionVM> = subscriptions

        override fun a(view: NotificationSettingsView) {
            view.setSubscriptions(subscriptions as ArrayList<SubscriptionVM>)

        }
    }

    inner class ShowMessageToastCommand(val title: String?, val message: String?) : ViewCommand<NotificationSettingsView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(view: NotificationSettingsView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val isError: Boolean) : ViewCommand<NotificationSettingsView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun a(view: NotificationSettingsView) {
            view.showErrorToast(messageId, isError)
        }
    }

    inner class ShowInfoToastCommand(val messageId: Int, val data: Int?) : ViewCommand<NotificationSettingsView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(view: NotificationSettingsView) {
            view.showInfoToast(messageId, data)
        }
    }

    inner class UpdateLoadingCommand(val loading: Boolean) : ViewCommand<NotificationSettingsView>(AddToEndSingleStrategy::class.java, "updateLoading") {
        override fun a(view: NotificationSettingsView) {
            view.updateLoading(loading)
        }
    }

    inner class ShowReviewWindowCommand(tag: Class<out StateStrategy>, command: String) : ViewCommand<NotificationSettingsView>(tag, command) {
        override fun a(view: NotificationSettingsView) {
            view.showReviewWindow()
        }
    }

    inner class UpdateSubscriptionCommand(val subscription: Subscription) : ViewCommand<NotificationSettingsView>(OneExecutionStateStrategy::class.java, "updateSubscription") {
        override fun a(view: NotificationSettingsView) {
            view.updateSubscription(subscription)
        }
    }

    /**
     * Its constructor passes null strategy and name, and a(view) always throws.
     */
    inner class ShowMessageCommand protected constructor() : ViewCommand<NotificationSettingsView>(null, null) {
        override fun a(view: NotificationSettingsView) {
            throw NullPointerException()
        }
    }

    /**
     * Built the same way as ShowMessageCommand: null strategy and name, and a(view) always throws.
     */
    inner class ShowMessage1Command protected constructor() : ViewCommand<NotificationSettingsView>(null, null) {
        override fun a(view: NotificationSettingsView) {
            throw NullPointerException()
        }
    }
}
