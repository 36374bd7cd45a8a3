/*
 * Sits between a presenter and its attached EnterPhoneView instances. Each view method wraps its
 * arguments in a ViewCommand, hands it to the Moxy command queue, then forwards the call to every
 * attached view. The strategy class named in each command decides what a view that attaches later
 * is replayed. AddToEndSingle keeps only the newest command of its kind, while OneExecution keeps
 * a command only until it has reached a view once. Every method calls beforeApply first and
 * afterApply only after forwarding, so a call made while no view is attached stays queued.
 */
package com.cymero.modules.authorization.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `EnterPhoneView$$State` : MvpViewState<EnterPhoneView>(), EnterPhoneView {

    /**
     * Closing is one-shot, so it runs on the views attached now, or on the next view to attach,
     * and never again.
     */
    override fun closeFragment() {
        val command = CloseFragmentCommand()
        // Queues the command before anything is forwarded, so it is recorded even if no view is
        // attached.
        mViewCommands.beforeApply(command)
        // With no view attached, nothing is forwarded and afterApply is skipped. The command stays
        // queued, and this OneExecution command is then delivered once to the next view that
        // attaches.
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.closeFragment() }
        // For OneExecution commands this removes the command now that it has reached the views, so
        // it is not replayed on reattach. For AddToEndSingle commands it leaves the queue as it
        // is.
        mViewCommands.afterApply(command)
    }

    /**
     * The string names the command, and the strategy class decides how long the command stays
     * queued for replay.
     */
    inner class CloseFragmentCommand : ViewCommand<EnterPhoneView>("closeFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.closeFragment()
        }
    }

    override fun showTermsAndConditions(formattedTerms: String) {
        val command = ShowTermsAndConditionsCommand(formattedTerms)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showTermsAndConditions(formattedTerms) }
        mViewCommands.afterApply(command)
    }

    /**
     * The text is stored in the command, so a delayed delivery shows the value from the time of
     * the call.
     */
    inner class ShowTermsAndConditionsCommand(val formattedTerms: String) : ViewCommand<EnterPhoneView>("showTermsAndConditions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.showTermsAndConditions(formattedTerms)
        }
    }

    /**
     * One-shot, so the move to the SMS step is not repeated when a recreated view attaches.
     */
    override fun showSmsScreen(phone: String) {
        val command = ShowSmsScreenCommand(phone)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showSmsScreen(phone) }
        mViewCommands.afterApply(command)
    }

    inner class ShowSmsScreenCommand(val phone: String) : ViewCommand<EnterPhoneView>("showSmsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.showSmsScreen(phone)
        }
    }

    /**
     * Suppose this is called twice while detached, first with LOADING and then with ENABLED.
     * AddToEndSingle drops the queued LOADING command when ENABLED is added, so an attaching view
     * gets only ENABLED. It gets ENABLED again on every later attach.
     */
    override fun changeButtonState(state: ButtonState) {
        val command = ChangeButtonStateCommand(state)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.changeButtonState(state) }
        mViewCommands.afterApply(command)
    }

    inner class ChangeButtonStateCommand(val state: ButtonState) : ViewCommand<EnterPhoneView>("changeButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.changeButtonState(state)
        }
    }

    /**
     * Kept with AddToEndSingle on this screen, so only the latest TimerState is replayed on
     * reattach, for example a single TICK with its remaining millis.
     */
    override fun changeTimerState(state: TimerState) {
        val command = ChangeTimerStateCommand(state)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.changeTimerState(state) }
        mViewCommands.afterApply(command)
    }

    inner class ChangeTimerStateCommand(val state: TimerState) : ViewCommand<EnterPhoneView>("changeTimerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.changeTimerState(state)
        }
    }

    /**
     * The locale stays queued and is applied again to each view that attaches, so a recreated view
     * gets the same input setup.
     */
    override fun setupPhoneInput(locale: String) {
        val command = SetupPhoneInputCommand(locale)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.setupPhoneInput(locale) }
        mViewCommands.afterApply(command)
    }

    inner class SetupPhoneInputCommand(val locale: String) : ViewCommand<EnterPhoneView>("setupPhoneInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.setupPhoneInput(locale)
        }
    }

    /**
     * Queued with AddToEndSingle rather than as one-shot, so once called it stays queued and is
     * sent again on each later attach.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showReviewWindow() }
        mViewCommands.afterApply(command)
    }

    inner class ShowReviewWindowCommand : ViewCommand<EnterPhoneView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.showReviewWindow()
        }
    }

    /**
     * One-shot: a message sent while detached is shown once on the next attach, then dropped.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showMessage(message) }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<EnterPhoneView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.showMessage(message)
        }
    }

    /**
     * showIconRes may be null and is passed through unchanged. Both ints are stored in the command
     * for a delayed delivery.
     */
    override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showInfoToast(messageRes, showIconRes) }
        mViewCommands.afterApply(command)
    }

    inner class ShowInfoToastCommand(val messageRes: Int, val showIconRes: Int?) : ViewCommand<EnterPhoneView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }

    /**
     * isFatalError is only carried through to the views, and nothing here branches on it.
     */
    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showErrorToast(errorMessageRes, isFatalError) }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) : ViewCommand<EnterPhoneView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * details may be null and is forwarded as given.
     */
    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showMessageToast(message, details) }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageToastCommand(val message: String, val details: String?) : ViewCommand<EnterPhoneView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterPhoneView) {
            view.showMessageToast(message, details)
        }
    }

}
