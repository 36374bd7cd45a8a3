/*
 * Implements OrderHistoryView as a Moxy view state that sits between a presenter and its views.
 * Each method wraps its call and arguments in a ViewCommand and lets mViewCommands queue it by the
 * command's strategy. It then forwards the call to every attached view, and finally lets the
 * strategy drop the command if it should not persist. The MvpViewState base class replays queued
 * commands when a view attaches, so a recreated screen gets back its last loading, empty and data
 * state.
 */
package com.cymero.modules.order_history.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.cymero.model.base.BaseDelegateModel

class `OrderHistoryView$$State` : MvpViewState<OrderHistoryView>(), OrderHistoryView {

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * Toast commands carry OneExecutionStateStrategy, so once they have been shown they leave the
     * queue and are not replayed when the screen returns.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        // With no view attached, the command stays queued from beforeApply and afterApply is
        // skipped, so a one-shot toast waits and is shown once to the next view that attaches.
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.showMessageToast(title, message) }

        // afterApply runs only after every attached view has received the call; for one-execution
        // commands, this step takes them off the queue.
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageId: Int, fatal: Boolean) {
        val command = ShowErrorToastCommand(messageId, fatal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.showErrorToast(messageId, fatal) }

        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageId: Int, extra: Int?) {
        val command = ShowInfoToastCommand(messageId, extra)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.showInfoToast(messageId, extra) }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        // AddToEndSingleStrategy keeps only the newest command per tag, at the end of the queue.
        // Because showLoading and hideLoading use different tags, both can stay queued, and their
        // order decides the replayed state. For example, the calls showLoading, hideLoading,
        // showLoading leave hideLoading then showLoading in the queue, so a reattached view ends
        // with the loader visible.
        val command = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.showLoading() }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.hideLoading() }
        mViewCommands.afterApply(command)
    }

    /**
     * Empty-state show and hide follow the same rule: whichever of the pair was called last is
     * applied last on replay.
     */
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand(AddToEndSingleStrategy::class.java, "showEmptyState")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.showEmptyState() }
        mViewCommands.afterApply(command)
    }

    override fun hideEmptyState() {
        val command = HideEmptyStateCommand(AddToEndSingleStrategy::class.java, "hideEmptyState")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.hideEmptyState() }
        mViewCommands.afterApply(command)
    }

    /**
     * Overrides a method that OrderHistoryView inherits rather than declares. It is queued with
     * AddToEndSingleStrategy, so once called it is replayed to each view that reattaches.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.showReviewWindow() }
        mViewCommands.afterApply(command)
    }

    override fun showDataContainer(items: ArrayList<BaseDelegateModel>) {
        // The command keeps a reference to the same list rather than a copy, so any later change
        // to that list is what a reattached view receives on replay.
        val command = ShowDataContainerCommand(items)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.showDataContainer(items) }
        mViewCommands.afterApply(command)
    }

    override fun hideDataContainer() {
        // Hiding the data container uses its own tag, so it does not evict a queued
        // showDataContainer; whichever of the two came later wins on replay.
        val command = HideDataContainerCommand(AddToEndSingleStrategy::class.java, "hideDataContainer")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.hideDataContainer() }
        mViewCommands.afterApply(command)
    }

    override fun showDataLoading() {
        // Data loading is tracked apart from the main loading indicator under its own tags, so the
        // two indicators are replayed independently.
        val command = ShowDataLoadingCommand(AddToEndSingleStrategy::class.java, "showDataLoading")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.showDataLoading() }
        mViewCommands.afterApply(command)
    }

    override fun hideDataLoading() {
        val command = HideDataLoadingCommand(AddToEndSingleStrategy::class.java, "hideDataLoading")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.hideDataLoading() }
        mViewCommands.afterApply(command)
    }

    override fun openOrderStatusScreen() {
        // Under SkipStrategy, beforeApply and afterApply leave the queue untouched, so if no view
        // is attached, the navigation call is lost rather than delivered later.
        val command = OpenOrderStatusScreenCommand(SkipStrategy::class.java, "openOrderStatusScreen")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.openOrderStatusScreen() }
        mViewCommands.afterApply(command)
    }

    override fun hideLoadingSwipeToRefresh() {
        // This view state has only a hide call for the swipe-to-refresh indicator; as an
        // AddToEndSingle command, it is replayed so a reattached view also has that indicator
        // hidden.
        val command = HideLoadingSwipeToRefreshCommand(AddToEndSingleStrategy::class.java, "hideLoadingSwipeToRefresh")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        mViews.forEach { view -> view.hideLoadingSwipeToRefresh() }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<OrderHistoryView>(null, null) {
        override fun apply(view: OrderHistoryView) {
            throw NullPointerException()
        }

    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<OrderHistoryView>(null, null) {
        override fun apply(view: OrderHistoryView) {
            throw NullPointerException()
        }

    }

    /**
     * Unlike the loading commands, toast commands fix their tag to the method name and their
     * strategy to OneExecutionStateStrategy in the superclass call, and keep their arguments as
     * properties for a deferred apply.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<OrderHistoryView>(
            "showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderHistoryView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val fatal: Boolean) : ViewCommand<OrderHistoryView>(
            "showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderHistoryView) {
            view.showErrorToast(messageId, fatal)
        }
    }

    inner class ShowInfoToastCommand(val messageId: Int, val extra: Int?) : ViewCommand<OrderHistoryView>(
            "showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderHistoryView) {
            view.showInfoToast(messageId, extra)
        }
    }

    /**
     * The constructor takes the strategy class first and the tag second, then passes them to
     * ViewCommand in the opposite order, tag first; the callers above pass the method name as the
     * tag.
     */
    inner class ShowLoadingCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                   strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                   strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.hideLoading()
        }
    }

    inner class ShowEmptyStateCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                      strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.showEmptyState()
        }
    }

    inner class HideEmptyStateCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                      strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.hideEmptyState()
        }
    }

    inner class ShowReviewWindowCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                        strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.showReviewWindow()
        }
    }

    /**
     * Tag and strategy are fixed here, so each showDataContainer call replaces the one queued
     * before it, and only the latest list is replayed.
     */
    inner class ShowDataContainerCommand(items: ArrayList<BaseDelegateModel>) : ViewCommand<OrderHistoryView>(
            "showDataContainer", AddToEndSingleStrategy::class.java) {
        /**
         * The list is held as a read-only List and cast back to ArrayList in apply; the cast holds
         * because the stored object is the ArrayList the constructor received.
         */
        val items: List<BaseDelegateModel> = items
        override fun apply(view: OrderHistoryView) {
            view.showDataContainer(items as ArrayList<BaseDelegateModel>)
        }
    }

    inner class HideDataContainerCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                         strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.hideDataContainer()
        }
    }

    inner class ShowDataLoadingCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                       strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.showDataLoading()
        }
    }

    inner class HideDataLoadingCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                       strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.hideDataLoading()
        }
    }

    /**
     * The strategy parameter is typed to SkipStrategy, matching the only place in this class that
     * builds the command.
     */
    inner class OpenOrderStatusScreenCommand(strategyClass: Class<SkipStrategy>?,
                                             strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.openOrderStatusScreen()
        }
    }

    inner class HideLoadingSwipeToRefreshCommand(strategyClass: Class<AddToEndSingleStrategy>?,
                                                 strategyTag: String?) : ViewCommand<OrderHistoryView>(strategyTag, strategyClass) {
        override fun apply(view: OrderHistoryView) {
            view.hideLoadingSwipeToRefresh()
        }
    }
}
