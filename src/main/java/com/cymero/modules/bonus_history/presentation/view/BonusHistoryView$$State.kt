/*
 * Buffers and forwards BonusHistoryView calls for the list screen. Each method builds a command,
 * lets mViewCommands apply its strategy in beforeApply, calls the same method on every attached
 * view, and finishes with afterApply. With no view attached, it returns right after beforeApply,
 * so the commands the strategy kept are replayed in queue order when a view attaches. Toasts are
 * kept only until shown once. The list, loader, empty, error, swipe refresh and review window
 * states each keep only their latest command.
 */
package com.cymero.modules.bonus_history.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.base.BaseDelegateModel

class `BonusHistoryView$$State` : MvpViewState<BonusHistoryView>(), BonusHistoryView {

    /**
     * If no view is attached, OneExecutionStateStrategy leaves the queued toast in place because
     * afterApply is skipped; the toast is shown on the next attach and then removed.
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
     * The command stores the list as given. AddToEndSingleStrategy keeps only the latest
     * UpdateBonusHistoryCommand, so an empty list passed last replaces an earlier full one on
     * replay.
     */
    override fun updateBonusHistory(bonusHistory: List<BaseDelegateModel>) {
        val command = UpdateBonusHistoryCommand(bonusHistory)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateBonusHistory(bonusHistory)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Error, empty, loader and list commands are separate classes, and AddToEndSingleStrategy only
     * removes commands of the same class. An earlier showLoader therefore still sits in the queue
     * after showErrorState, and the replay order decides what the screen finally shows.
     */
    override fun showErrorState() {
        val command = ShowErrorStateCommand(AddToEndSingleStrategy::class.java, "showErrorState")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorState()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: calling showLoader and then hideLoader while detached queues both, so on attach the
     * view runs showLoader and then hideLoader and ends with the loader hidden. A second
     * showLoader after that removes the first ShowLoaderCommand and appends itself at the end, so
     * the loader ends up shown.
     */
    override fun showLoader() {
        val command = ShowLoaderCommand(AddToEndSingleStrategy::class.java, "showLoader")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command = HideLoaderCommand(AddToEndSingleStrategy::class.java, "hideLoader")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideLoader()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyState() {
        val command = ShowEmptyStateCommand(AddToEndSingleStrategy::class.java, "showEmptyState")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyState()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * enableSwipeRefresh and disableSwipeRefresh use different command classes, so both can be
     * queued at once; whichever was called last sits later in the queue and sets the replayed
     * state.
     */
    override fun enableSwipeRefresh() {
        val command = EnableSwipeRefreshCommand(AddToEndSingleStrategy::class.java, "enableSwipeRefresh")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.enableSwipeRefresh()
        }

        mViewCommands.afterApply(command)
    }

    override fun disableSwipeRefresh() {
        val command = DisableSwipeRefreshCommand(AddToEndSingleStrategy::class.java, "disableSwipeRefresh")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.disableSwipeRefresh()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued as its own command class, so a view attaching later still receives it alongside the
     * loader commands.
     */
    override fun hideRefreshLoading() {
        val command = HideRefreshLoadingCommand(AddToEndSingleStrategy::class.java, "hideRefreshLoading")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideRefreshLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The strategy class and tag are chosen at this call site, so changing them here changes how
     * the review window is kept for replay.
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

    override fun showMessage(message: String) {
        throw NullPointerException()
    }


    inner class ShowMessageCommand protected constructor() : ViewCommand<BonusHistoryView>(null, null) {
        override fun apply(view: BonusHistoryView) {
            throw NullPointerException()
        }
    }


    /**
     * Carries the toast arguments so the same text can be shown to a view that attaches after the
     * call.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<BonusHistoryView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(val errorResId: Int, val showDetails: Boolean) : ViewCommand<BonusHistoryView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.showErrorToast(errorResId, showDetails)
        }
    }

    inner class ShowInfoToastCommand(val messageResId: Int, val messageArg: Int?) : ViewCommand<BonusHistoryView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.showInfoToast(messageResId, messageArg)
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<BonusHistoryView>(null, null) {
        override fun apply(view: BonusHistoryView) {
            throw NullPointerException()
        }
    }

    /**
     * Takes the strategy first and the tag second and passes them to ViewCommand in reverse order,
     * as do the other state commands that receive their strategy from the caller.
     */
    inner class ShowLoaderCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryView) {
            view.showLoader()
        }
    }

    inner class HideLoaderCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryView) {
            view.hideLoader()
        }
    }

    /**
     * apply reuses the stored list, so a view attaching later draws the same items the last
     * attached view received.
     */
    inner class UpdateBonusHistoryCommand(val bonusHistory: List<BaseDelegateModel>) : ViewCommand<BonusHistoryView>("updateBonusHistory", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHistoryView) {
            view.updateBonusHistory(bonusHistory)
        }
    }

    inner class EnableSwipeRefreshCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryView) {
            view.enableSwipeRefresh()
        }
    }

    inner class DisableSwipeRefreshCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryView) {
            view.disableSwipeRefresh()
        }
    }

    inner class ShowErrorStateCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryView) {
            view.showErrorState()
        }
    }

    inner class ShowEmptyStateCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryView) {
            view.showEmptyState()
        }
    }

    inner class HideRefreshLoadingCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryView) {
            view.hideRefreshLoading()
        }
    }

    inner class ShowReviewWindowCommand(stateStrategyType: Class<out StateStrategy>?, tag: String?) : ViewCommand<BonusHistoryView>(tag, stateStrategyType) {
        override fun apply(view: BonusHistoryView) {
            view.showReviewWindow()
        }
    }

}
