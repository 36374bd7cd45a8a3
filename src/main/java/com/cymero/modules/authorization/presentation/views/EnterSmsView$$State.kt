/*
 * Relays presenter calls to the attached EnterSmsView instances and keeps a queue of commands for
 * views that attach later. Each method records its command with beforeApply, forwards it to every
 * attached view, then calls afterApply. If no view is attached, it returns early, leaving the
 * command queued. The strategy class in each command sets what survives: AddToEndSingle keeps the
 * newest of its kind for every attach, and OneExecution keeps a command only until one delivery.
 */
package com.cymero.modules.authorization.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `EnterSmsView$$State` : MvpViewState<EnterSmsView>(), EnterSmsView {

    /**
     * One-shot: delivered once, also to a view attached later, and not replayed on reattach.
     */
    override fun goBack() {
        val command = GoBackCommand()
        mViewCommands.beforeApply(command)
        // The early return skips afterApply, so this command stays queued until a view attaches.
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.goBack() }
        // Removes the OneExecution command once delivered, so it is not replayed later.
        mViewCommands.afterApply(command)
    }

    inner class GoBackCommand : ViewCommand<EnterSmsView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.goBack()
        }
    }

    /**
     * One-shot: finishing auth happens once, on the current views or the next one to attach.
     */
    override fun finishAuth() {
        val command = FinishAuthCommand()
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.finishAuth() }
        mViewCommands.afterApply(command)
    }

    inner class FinishAuthCommand : ViewCommand<EnterSmsView>("finishAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.finishAuth()
        }
    }

    /**
     * AddToEndSingle, so a new state replaces any queued earlier one, and the last state is
     * reapplied on each attach.
     */
    override fun changeButtonState(state: ButtonState) {
        val command = ChangeButtonStateCommand(state)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.changeButtonState(state) }
        mViewCommands.afterApply(command)
    }

    inner class ChangeButtonStateCommand(val state: ButtonState) : ViewCommand<EnterSmsView>("changeButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.changeButtonState(state)
        }
    }

    /**
     * Suppose LOADING and then ERROR are sent while detached. Only ERROR stays queued, so an
     * attaching view shows ERROR straight away and again on every later attach.
     */
    override fun changeSmsFieldState(state: SmsFieldState) {
        val command = ChangeSmsFieldStateCommand(state)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.changeSmsFieldState(state) }
        mViewCommands.afterApply(command)
    }

    inner class ChangeSmsFieldStateCommand(val state: SmsFieldState) : ViewCommand<EnterSmsView>("changeSmsFieldState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.changeSmsFieldState(state)
        }
    }

    /**
     * OneExecution here, unlike the phone screen, so each update is queued on its own. Suppose
     * TICK(3000), TICK(2000) and TICK(1000) arrive while detached. The next view receives all
     * three in that order, then they are dropped.
     */
    override fun changeTimerState(state: TimerState) {
        val command = ChangeTimerStateCommand(state)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.changeTimerState(state) }
        mViewCommands.afterApply(command)
    }

    inner class ChangeTimerStateCommand(val state: TimerState) : ViewCommand<EnterSmsView>("changeTimerState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.changeTimerState(state)
        }
    }

    /**
     * AddToEndSingle keeps this call queued, so it is sent again on each later attach.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showReviewWindow() }
        mViewCommands.afterApply(command)
    }

    inner class ShowReviewWindowCommand : ViewCommand<EnterSmsView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.showReviewWindow()
        }
    }

    /**
     * One-shot: shown once on the current or next view.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showMessage(message) }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<EnterSmsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.showMessage(message)
        }
    }

    /**
     * The nullable icon id is forwarded unchanged. The values are fixed in the command when it is
     * created.
     */
    override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showInfoToast(messageRes, showIconRes) }
        mViewCommands.afterApply(command)
    }

    inner class ShowInfoToastCommand(val messageRes: Int, val showIconRes: Int?) : ViewCommand<EnterSmsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }

    /**
     * Both values travel as given, and nothing here acts on isFatalError.
     */
    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showErrorToast(errorMessageRes, isFatalError) }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) : ViewCommand<EnterSmsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * details may be null and is passed on untouched.
     */
    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showMessageToast(message, details) }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageToastCommand(val message: String, val details: String?) : ViewCommand<EnterSmsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterSmsView) {
            view.showMessageToast(message, details)
        }
    }

}
