/*
 * Records every SelectTimeView call as a Moxy command and forwards it to each attached view, so
 * the screen's state survives a view detaching and reattaching. Each override builds a command
 * holding its arguments, lets the command queue apply the command's strategy, calls the method on
 * every attached view and then marks the command applied. The inner command classes replay a
 * stored call on a view when Moxy restores state. Calls declared in SelectTimeView keep their
 * latest instance, while the message and toast calls inherited from BaseView, except
 * showReviewWindow, run once and are then dropped.
 */
package com.cymero.modules.checkout.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.model.cart.time_select.TimeSelectIntervalModel

/**
 * Acts as the view a presenter talks to; mViews and mViewCommands are inherited from MvpViewState.
 */
class `SelectTimeView$$State` : MvpViewState<SelectTimeView>(), SelectTimeView {
    /**
     * Shows the pattern every override follows: beforeApply runs first so the strategy can update
     * the queue even when no view is attached, which is what lets a later view receive the call.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        // With no view attached the call is only queued; returning here skips afterApply, so a
        // one-time command stays queued until a view attaches and receives it.
        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showLoading()

        // afterApply lets the strategy finish with the command; under OneExecutionStateStrategy
        // that removes it, under AddToEndSingleStrategy it stays for replay.
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes earlier commands of the same class only, so
     * ShowLoadingCommand and HideLoadingCommand sit in the queue together; after showLoading then
     * hideLoading the queue is [show, hide] and a reattached view ends hidden, while a further
     * showLoading moves to the end, giving [hide, show].
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.hideLoading()

        mViewCommands.afterApply(command)
    }

    override fun updateTimeIntervals(
        timeSelectIntervalModelList: List<TimeSelectIntervalModel>,
        selectedIntervalModel: TimeSelectIntervalModel?
    ) {
        // The command keeps the list and selected model it was given, and a replay passes those
        // same arguments, including a null selection.
        val command = UpdateTimeIntervalsCommand(timeSelectIntervalModelList, selectedIntervalModel)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.updateTimeIntervals(timeSelectIntervalModelList, selectedIntervalModel)

        mViewCommands.afterApply(command)
    }

    override fun scrollRecyclerTo(position: Int) {
        // Only the latest position is kept, so a reattached view scrolls to the last requested
        // position.
        val command = ScrollRecyclerToCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.scrollRecyclerTo(position)

        mViewCommands.afterApply(command)
    }

    override fun showRedFrame(isDelivery: Boolean) {
        // isDelivery is stored with the command; a second showRedFrame replaces the first, but a
        // later hideRedFrame does not remove it, so both replay in call order.
        val command = ShowRedFrameCommand(isDelivery)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showRedFrame(isDelivery)

        mViewCommands.afterApply(command)
    }

    override fun setButtonActive(isActive: Boolean) {
        val command = SetButtonActiveCommand(isActive)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.setButtonActive(isActive)

        mViewCommands.afterApply(command)
    }

    /**
     * This String overload is kept under AddToEndSingleStrategy, so the most recent message is
     * shown again to a view that attaches later.
     */
    override fun showErrorToast(errorMessage: String) {
        val command = ShowErrorToastCommand(errorMessage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showErrorToast(errorMessage)

        mViewCommands.afterApply(command)
    }

    override fun hideRedFrame() {
        val command = HideRedFrameCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.hideRedFrame()

        mViewCommands.afterApply(command)
    }

    override fun showEmptyIntervalsMessage() {
        val command = ShowEmptyIntervalsMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showEmptyIntervalsMessage()

        mViewCommands.afterApply(command)
    }

    /**
     * showEmptyIntervalsMessage and hideEmptyIntervalsMessage are separate classes, so both can be
     * queued; the one called last is replayed last and decides what a new view shows.
     */
    override fun hideEmptyIntervalsMessage() {
        val command = HideEmptyIntervalsMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.hideEmptyIntervalsMessage()

        mViewCommands.afterApply(command)
    }

    override fun updateTitle(isDelivery: Boolean) {
        val command = UpdateTitleCommand(isDelivery)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.updateTitle(isDelivery)

        mViewCommands.afterApply(command)
    }

    /**
     * onIntervalSaved and cancelDialog are both kept for replay, so a view attaching after either
     * call receives it again.
     */
    override fun onIntervalSaved() {
        val command = OnIntervalSavedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.onIntervalSaved()

        mViewCommands.afterApply(command)
    }

    override fun cancelDialog() {
        val command = CancelDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.cancelDialog()

        mViewCommands.afterApply(command)
    }

    /**
     * This and the following overrides implement methods SelectTimeView inherits from BaseView.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showReviewWindow()

        mViewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy through ShowMessageCommand, so the message reaches one round
     * of attached views and is then removed from the queue.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showMessage(message)

        mViewCommands.afterApply(command)
    }


    override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showInfoToast(messageRes, showIconRes)

        mViewCommands.afterApply(command)
    }

    /**
     * ShowErrorToast1Command separates this Int overload from ShowErrorToastCommand; both use the
     * tag "showErrorToast" but different strategies, so only the String form is replayed.
     */
    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToast1Command(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showErrorToast(errorMessageRes, isFatalError)

        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showMessageToast(message, details)

        mViewCommands.afterApply(command)
    }

    /**
     * Each command class passes Moxy a tag naming the method and its strategy class, and apply
     * repeats the call on a given view with the stored arguments.
     */
    inner class ShowMessageToastCommand(val message: String, val details: String?) : ViewCommand<SelectTimeView>(
        "showMessageToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectTimeView) {
            view.showMessageToast(message, details)
        }
    }

    inner class ShowErrorToast1Command(val errorMessageRes: Int, val isFatalError: Boolean) : ViewCommand<SelectTimeView>(
        "showErrorToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectTimeView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * showIconRes may be null and is passed through unchanged.
     */
    inner class ShowInfoToastCommand(val messageRes: Int, val showIconRes: Int?) : ViewCommand<SelectTimeView>(
        "showInfoToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectTimeView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }


    inner class ShowMessageCommand(val message: String) : ViewCommand<SelectTimeView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectTimeView) {
            view.showMessage(message)
        }
    }

    /**
     * ShowReviewWindowCommand uses AddToEndSingleStrategy, so unlike the other BaseView calls it
     * stays queued and is replayed to later views.
     */
    inner class ShowReviewWindowCommand : ViewCommand<SelectTimeView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showReviewWindow()
        }
    }

    inner class CancelDialogCommand : ViewCommand<SelectTimeView>("cancelDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.cancelDialog()
        }
    }

    inner class OnIntervalSavedCommand : ViewCommand<SelectTimeView>("onIntervalSaved", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.onIntervalSaved()
        }
    }

    inner class UpdateTitleCommand(val isDelivery: Boolean) : ViewCommand<SelectTimeView>("updateTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.updateTitle(isDelivery)
        }
    }

    inner class HideEmptyIntervalsMessageCommand : ViewCommand<SelectTimeView>("hideEmptyIntervalsMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.hideEmptyIntervalsMessage()
        }
    }

    inner class ShowEmptyIntervalsMessageCommand : ViewCommand<SelectTimeView>("showEmptyIntervalsMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showEmptyIntervalsMessage()
        }
    }

    inner class HideRedFrameCommand : ViewCommand<SelectTimeView>("hideRedFrame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.hideRedFrame()
        }
    }

    inner class ShowErrorToastCommand(val errorMessage: String) : ViewCommand<SelectTimeView>("showErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showErrorToast(errorMessage)
        }
    }

    /**
     * setButtonActive keeps only the last isActive value, so a reattached view gets the latest
     * button state.
     */
    inner class SetButtonActiveCommand(val isActive: Boolean) : ViewCommand<SelectTimeView>("setButtonActive", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.setButtonActive(isActive)
        }
    }

    inner class ShowRedFrameCommand(val isDelivery: Boolean) : ViewCommand<SelectTimeView>("showRedFrame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showRedFrame(isDelivery)
        }
    }

    inner class ScrollRecyclerToCommand(val position: Int) : ViewCommand<SelectTimeView>("scrollRecyclerTo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.scrollRecyclerTo(position)
        }
    }

    inner class UpdateTimeIntervalsCommand(val timeSelectIntervalModelList: List<TimeSelectIntervalModel>, val selectedIntervalModel: TimeSelectIntervalModel?)
        : ViewCommand<SelectTimeView>("updateTimeIntervals", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.updateTimeIntervals(timeSelectIntervalModelList, selectedIntervalModel)
        }
    }

    /**
     * Because the strategy matches by command class, renaming or merging HideLoadingCommand and
     * ShowLoadingCommand would change which calls replace each other.
     */
    inner class HideLoadingCommand : ViewCommand<SelectTimeView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<SelectTimeView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectTimeView) {
            view.showLoading()
        }
    }
}
