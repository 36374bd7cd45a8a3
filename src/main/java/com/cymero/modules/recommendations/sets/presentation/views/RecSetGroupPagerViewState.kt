/*
 * Implements the pager view contract as a Moxy view state that sits between the presenter and any
 * attached views. Each override wraps its arguments in a command and passes it to the command
 * queue's beforeApply, so the command's strategy can update the queue. It then forwards the call
 * to every attached view and finally calls afterApply. Commands with AddToEndSingleStrategy keep
 * only their newest instance for replay to views that attach later, while toast commands use
 * OneExecutionStateStrategy so a delivered toast is not replayed.
 */
package com.cymero.modules.recommendations.sets.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.base.BaseDelegateModel

class `RecSetGroupPagerView$$State` : MvpViewState<RecSetGroupPagerView>(), RecSetGroupPagerView {
    override fun showErrorToast(messageId: Int, dismissable: Boolean) {
        val command = ShowErrorToastCommand(messageId, dismissable)
        mViewCommands.beforeApply(command)

        // nothing to deliver without attached views
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.showErrorToast(messageId, dismissable)
        }

        // The early return above skips afterApply, so with no view attached a one-shot toast
        // command stays in the queue and reaches the next view that attaches.
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showReviewWindow() {
        // Unlike the fixed-tag commands, this one takes its strategy and tag from the caller; with
        // AddToEndSingleStrategy only the latest review-window request is kept for replay.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageId: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageId, messageArg)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.showInfoToast(messageId, messageArg)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.showMessageToast(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun updateRecSetGroupRecycler(recSetGroups: ArrayList<BaseDelegateModel>) {
        // The command holds the caller's list itself, not a copy, so changes made to that list
        // after this call also change what a later-attached view receives on replay.
        val command = UpdateRecSetGroupRecyclerCommand(recSetGroups)
        mViewCommands.beforeApply(command)

        // If two updates arrive while no view is attached, only the second command survives in the
        // queue, so the next view to attach receives just the newest list.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.updateRecSetGroupRecycler(recSetGroups)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The strategy and tag are set by showReviewWindow above rather than fixed here.
     */
    inner class ShowReviewWindowCommand(strategyType: Class<out StateStrategy>, tag: String) : ViewCommand<RecSetGroupPagerView>(tag, strategyType) {
        override fun apply(mvpView: RecSetGroupPagerView) {
            mvpView.showReviewWindow()
        }
    }

    /**
     * The tag matches the method name, and the strategy matches the one RecSetGroupPagerView
     * declares for updateRecSetGroupRecycler.
     */
    inner class UpdateRecSetGroupRecyclerCommand(val recSetGroups: ArrayList<BaseDelegateModel>) : ViewCommand<RecSetGroupPagerView>("updateRecSetGroupRecycler", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecSetGroupPagerView) {
            mvpView.updateRecSetGroupRecycler(recSetGroups)
        }
    }

    /**
     * Toast commands run once: OneExecutionStateStrategy drops the command in afterApply after
     * delivery, so a toast already shown is not shown again when a view reattaches.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<RecSetGroupPagerView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecSetGroupPagerView) {
            mvpView.showMessageToast(title, message)
        }
    }

    inner class ShowInfoToastCommand(val messageId: Int, val messageArg: Int?) : ViewCommand<RecSetGroupPagerView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecSetGroupPagerView) {
            mvpView.showInfoToast(messageId, messageArg)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val dismissable: Boolean) : ViewCommand<RecSetGroupPagerView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecSetGroupPagerView) {
            mvpView.showErrorToast(messageId, dismissable)
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<RecSetGroupPagerView>(null, null) {
        override fun apply(mvpView: RecSetGroupPagerView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<RecSetGroupPagerView>(null, null) {
        override fun apply(mvpView: RecSetGroupPagerView) {
            throw NullPointerException()
        }
    }
}
