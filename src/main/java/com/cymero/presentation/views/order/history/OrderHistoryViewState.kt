/*
 * Records every OrderHistoryView call as a command object in mViewCommands and forwards it to each
 * view currently in mViews, so a view that attaches later can be brought to the same state by
 * replaying the stored commands. Each method follows the same order: build the command, let its
 * strategy place it in the queue, stop if no view is attached, call every view, then let the
 * strategy finish. The inner command classes hold the call arguments and name the strategy class
 * that decides how long they stay queued.
 */
package com.cymero.presentation.views.order.history

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.cymero.presentation.core.delegate.model.BaseDelegateModel

/**
 * View state that records each call as a command and forwards it to the attached views,
 * so it can be replayed according to its strategy when a view re-attaches.
 */
class `OrderHistoryView$$State` : MvpViewState<OrderHistoryView>(), OrderHistoryView {

    /**
     * Every method here keeps this order; beforeApply runs before the view check so that the
     * command is queued even when no view is attached and can be replayed on attach.
     */
    override fun showDataLoading() {
        val command = ShowDataLoadingCommand()
        mViewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so any cleanup the strategy
        // does in afterApply is skipped for this call.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showDataLoading()

        mViewCommands.afterApply(command)
    }

    override fun hideDataLoading() {
        val command = HideDataLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.hideDataLoading()

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the same list reference that is passed here, and a re-attached view is
     * given that list on replay.
     */
    override fun showDataContainer(data: List<BaseDelegateModel>) {
        val command = ShowDataContainerCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showDataContainer(data)

        mViewCommands.afterApply(command)
    }

    override fun hideDataContainer() {
        val command = HideDataContainerCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.hideDataContainer()

        mViewCommands.afterApply(command)
    }

    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showEmptyState()

        mViewCommands.afterApply(command)
    }

    override fun hideEmptyState() {
        val command = HideEmptyStateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.hideEmptyState()

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showLoading()

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.hideLoading()

        mViewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy nothing is queued, so if no view is attached at this moment the
     * navigation is dropped rather than performed on a later attach.
     */
    override fun openOrderStatusScreen() {
        val command = OpenOrderStatusScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.openOrderStatusScreen()

        mViewCommands.afterApply(command)
    }

    override fun hideLoadingSwipeToRefresh() {
        val command = HideLoadingSwipeToRefreshCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.hideLoadingSwipeToRefresh()

        mViewCommands.afterApply(command)
    }

    /**
     * Queued under AddToEndSingleStrategy like the state calls above, so this call is replayed to
     * each view that attaches later.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showReviewWindow()

        mViewCommands.afterApply(command)
    }

    /**
     * Shows the message once, to the views attached now.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        // OneExecutionStateStrategy removes the command only in afterApply, so when no view is
        // attached the message stays queued and is delivered on the next attach instead.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showMessage(message)

        mViewCommands.afterApply(command)
    }

    /**
     * Shows a toast with a title and an optional message once, to the views attached now.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showMessageToast(title, message)

        mViewCommands.afterApply(command)
    }

    /**
     * duration is passed through unchanged, null included; this class gives null no meaning of its
     * own.
     */
    override fun showInfoToast(messageRes: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageRes, duration)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showInfoToast(messageRes, duration)

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) view.showErrorToast(errorMessageRes, isFatalError)

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any queued command of the same class before adding the new one,
     * so calling showDataLoading twice leaves a single entry in the queue.
     */
    inner class ShowDataLoadingCommand : ViewCommand<OrderHistoryView>("showDataLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showDataLoading()
    }

    /**
     * Show and hide are separate classes, so both can be queued: after showDataLoading,
     * hideDataLoading, showDataLoading the queue holds hideDataLoading then showDataLoading, and
     * replay ends with loading shown.
     */
    inner class HideDataLoadingCommand : ViewCommand<OrderHistoryView>("hideDataLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.hideDataLoading()
    }

    /**
     * Only the latest data list survives in the queue, because a new ShowDataContainerCommand
     * replaces any earlier command of the same class.
     */
    inner class ShowDataContainerCommand(val data: List<BaseDelegateModel>) : ViewCommand<OrderHistoryView>("showDataContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showDataContainer(data)
    }

    inner class HideDataContainerCommand : ViewCommand<OrderHistoryView>("hideDataContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.hideDataContainer()
    }

    inner class ShowEmptyStateCommand : ViewCommand<OrderHistoryView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showEmptyState()
    }

    inner class HideEmptyStateCommand : ViewCommand<OrderHistoryView>("hideEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.hideEmptyState()
    }

    inner class ShowLoadingCommand : ViewCommand<OrderHistoryView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showLoading()
    }

    inner class HideLoadingCommand : ViewCommand<OrderHistoryView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.hideLoading()
    }

    /**
     * SkipStrategy never stores this command, so a view receives openOrderStatusScreen only
     * through the direct loop above and never through replay.
     */
    inner class OpenOrderStatusScreenCommand : ViewCommand<OrderHistoryView>("openOrderStatusScreen", SkipStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.openOrderStatusScreen()
    }

    inner class HideLoadingSwipeToRefreshCommand : ViewCommand<OrderHistoryView>("hideLoadingSwipeToRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.hideLoadingSwipeToRefresh()
    }

    inner class ShowReviewWindowCommand : ViewCommand<OrderHistoryView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showReviewWindow()
    }

    /**
     * Shows the message once, to the views attached now.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<OrderHistoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showMessage(message)
    }

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply, so
     * the toast is delivered once, either right away or on the next attach.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<OrderHistoryView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showMessageToast(title, message)
    }

    /**
     * The arguments are kept in fields so that a replay on attach shows the toast with the same
     * resource id and duration.
     */
    inner class ShowInfoToastCommand(val messageRes: Int,val duration: Int?) : ViewCommand<OrderHistoryView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showInfoToast(messageRes,duration)
    }

    /**
     * isFatalError is only carried to the view here; this class adds no handling of its own for
     * either value.
     */
    inner class ShowErrorToastCommand(val errorMessageRes: Int,val isFatalError: Boolean) : ViewCommand<OrderHistoryView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderHistoryView) = view.showErrorToast(errorMessageRes,isFatalError)
    }
}
