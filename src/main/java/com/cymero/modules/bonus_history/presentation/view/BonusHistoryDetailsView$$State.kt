/*
 * Sits between a presenter and any attached BonusHistoryDetailsView. Each view method wraps its
 * arguments in a command and hands it to mViewCommands, so the strategy can record or drop it. It
 * then forwards the call to every attached view. When no view is attached, the method returns
 * right after beforeApply, and MvpViewState replays whatever the strategy kept once a view
 * attaches. Toasts use OneExecutionStateStrategy, while detail updates and the review window use
 * AddToEndSingleStrategy. Opening the order status screen uses SkipStrategy, so that call is lost
 * if nothing is attached.
 */
package com.cymero.modules.bonus_history.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.bonus_history.BonusActionUi

class `BonusHistoryDetailsView$$State` : MvpViewState<BonusHistoryDetailsView>(), BonusHistoryDetailsView {

    /**
     * beforeApply must run before the attached check. Under OneExecutionStateStrategy it queues
     * the command, and the early return skips afterApply, so the toast stays queued and is shown
     * once when a view next attaches. When views are attached, afterApply removes the command so
     * it is not shown again.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorResId: Int, showDetails: Boolean) {
        val command = ShowErrorToastCommand(errorResId, showDetails)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(errorResId, showDetails)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageResId: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageResId, messageArg)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageResId, messageArg)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The strategy and tag are passed in here rather than fixed in the command class.
     * AddToEndSingleStrategy removes any earlier queued ShowReviewWindowCommand, so repeated calls
     * replay at most once.
     */
    override fun showReviewWindow() {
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
     * SkipStrategy records nothing in beforeApply, so if no view is attached this call returns and
     * the navigation is never replayed.
     */
    override fun openOrderStatusScreen() {
        val command = OpenOrderStatusScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openOrderStatusScreen()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: two calls while detached, with item A and then item B, leave only B queued, because
     * AddToEndSingleStrategy removes the older command of the same class; a reattached view
     * receives just B.
     */
    override fun updateBonusActionDetails(item: BonusActionUi.Success.ListItem) {
        val command = UpdateBonusActionDetailsCommand(item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateBonusActionDetails(item)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }


    inner class ShowMessageCommand protected constructor() : ViewCommand<BonusHistoryDetailsView>(null, null) {
        override fun apply(view: BonusHistoryDetailsView) {
            throw NullPointerException()
        }
    }


    inner class OpenOrderStatusScreenCommand : ViewCommand<BonusHistoryDetailsView>("openOrderStatusScreen", SkipStrategy::class.java) {
        override fun apply(view: BonusHistoryDetailsView) {
            view.openOrderStatusScreen()
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<BonusHistoryDetailsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusHistoryDetailsView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(val errorResId: Int, val showDetails: Boolean) : ViewCommand<BonusHistoryDetailsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusHistoryDetailsView) {
            view.showErrorToast(errorResId, showDetails)
        }
    }

    inner class ShowInfoToastCommand(val messageResId: Int, val messageArg: Int?) : ViewCommand<BonusHistoryDetailsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusHistoryDetailsView) {
            view.showInfoToast(messageResId, messageArg)
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<BonusHistoryDetailsView>(null, null) {
        override fun apply(view: BonusHistoryDetailsView) {
            throw NullPointerException()
        }
    }

    /**
     * The constructor takes the strategy first and the tag second, but passes them to ViewCommand
     * as tag then strategy, so callers must keep this order.
     */
    inner class ShowReviewWindowCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryDetailsView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryDetailsView) {
            view.showReviewWindow()
        }
    }

    /**
     * Holds the item so the latest details can be applied again to a view that attaches later.
     */
    inner class UpdateBonusActionDetailsCommand(val item: BonusActionUi.Success.ListItem) : ViewCommand<BonusHistoryDetailsView>("updateBonusActionDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHistoryDetailsView) {
            view.updateBonusActionDetails(item)
        }
    }

}
