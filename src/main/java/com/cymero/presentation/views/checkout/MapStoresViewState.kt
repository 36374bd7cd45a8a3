/*
 * Routes every MapStoresView call through Moxy's command queue, so a presenter can call the view
 * while no screen is attached. Each override builds a command holding its arguments and lets
 * mViewCommands.beforeApply file it under the command's strategy. If views are attached, it then
 * calls the same method on each of them and ends with afterApply. Each inner command class stores
 * the arguments and calls the matching method when the queue is replayed to a newly attached view.
 * The queue order, trimmed by each strategy, is the order a reattached view sees.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.domain.models.checkout.stores.StoreModel

/**
 * Serves as the view object the presenter holds. mViews and mViewCommands come from MvpViewState:
 * the first holds the attached views and the second holds the queue replayed to each view when it
 * attaches.
 */
class `MapStoresView$$State` : MvpViewState<MapStoresView>(), MapStoresView {
    /**
     * Example: two calls made before any view attaches, first with 10 stores and then with 3,
     * leave only the second command in the queue under AddToEndSingleStrategy, so the attaching
     * view receives the 3-store list alone.
     */
    override fun updateStoreList(stores: List<StoreModel>) {
        val command = UpdateStoreListCommand(stores)
        // The command is queued before the attached-view check, so it is recorded even when no
        // view can receive it now.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays pending in the queue until
        // a view attaches and consumes it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the call directly; the queue is not replayed on this path.
        for (view in mViews!!) {
            view.updateStoreList(stores)
        }

        // For OneExecutionStateStrategy commands, this step removes the command after delivery, so
        // a view that attaches later is not shown it again.
        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are separate command classes, so both stay queued. After
     * showLoading, hideLoading, showLoading, the queue holds hideLoading then showLoading, and a
     * reattached view ends up showing the loader.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideSearchView() {
        val command = HideSearchViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideSearchView()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest visibility flag is kept: calling with true and then false leaves one
     * command, with false, for the next attached view.
     */
    override fun changeStoreListVisibility(isVisible: Boolean) {
        val command = ChangeStoreListVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.changeStoreListVisibility(isVisible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showSearchView() {
        val command = ShowSearchViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showSearchView()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyTextView() {
        val command = ShowEmptyTextViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEmptyTextView()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideEmptyTextView() {
        val command = HideEmptyTextViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideEmptyTextView()
        }

        mViewCommands.afterApply(command)
    }

    override fun notifyNoStores() {
        val command = NotifyNoStoresCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.notifyNoStores()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike most methods here, this one is queued with OneExecutionStateStrategy, so a call made
     * with no view attached is delivered once on attach and then discarded.
     */
    override fun expanded() {
        val command = ExpandedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.expanded()
        }

        mViewCommands.afterApply(command)
    }

    override fun collapsed() {
        val command = CollapsedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.collapsed()
        }

        mViewCommands.afterApply(command)
    }

    override fun showStoresListState(isEmpty: Boolean) {
        val command = ShowStoresListStateCommand(isEmpty)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showStoresListState(isEmpty)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy, so each later reattach replays the last scroll request.
     */
    override fun scrollStoresToTopPosition() {
        val command = ScrollStoresToTopPositionCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.scrollStoresToTopPosition()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The methods from here on are inherited through BaseView. Their strategies are set by the
     * command classes below, not by annotations in MapStoresView.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * showSuccessIcon is nullable and is passed unchanged to both the command and each view.
     */
    override fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        val command = ShowInfoToastCommand(messageRes, showSuccessIcon)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isFatalError is only carried to the view; nothing in this method acts on it.
     */
    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command passes two arguments to ViewCommand: a tag string, and the strategy class that
     * beforeApply and afterApply use to decide where the command goes and whether it is removed.
     */
    inner class ShowErrorToastCommand internal constructor(
        val errorMessageRes: Int,
        val isFatalError: Boolean
    ) :
        ViewCommand<MapStoresView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapStoresView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    inner class ShowInfoToastCommand internal constructor(
        val messageRes: Int,
        val showSuccessIcon: Int?
    ) :
        ViewCommand<MapStoresView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapStoresView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }
    }


    /**
     * A message queued while no view is attached is shown once when a view attaches, and is then
     * removed.
     */
    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<MapStoresView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapStoresView) {
            view.showMessage(message)
        }
    }

    /**
     * Unlike the message and toast commands, the review window is kept with
     * AddToEndSingleStrategy, so the last request is replayed on every reattach.
     */
    inner class ShowReviewWindowCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "showReviewWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.showReviewWindow()
        }
    }

    inner class ScrollStoresToTopPositionCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "scrollStoresToTopPosition", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.scrollStoresToTopPosition()
        }
    }

    /**
     * Keeps the isEmpty flag of the call that created it; a later showStoresListState call
     * replaces this command in the queue.
     */
    inner class ShowStoresListStateCommand internal constructor(val isEmpty: Boolean) :
        ViewCommand<MapStoresView>(
            "showStoresListState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.showStoresListState(isEmpty)
        }
    }

    /**
     * CollapsedCommand and ExpandedCommand are separate classes, so both may be pending at once,
     * and the view receives them in the order they were called.
     */
    inner class CollapsedCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "collapsed",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.collapsed()
        }
    }

    inner class ExpandedCommand internal constructor() :
        ViewCommand<MapStoresView>("expanded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapStoresView) {
            view.expanded()
        }
    }

    inner class NotifyNoStoresCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "notifyNoStores", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.notifyNoStores()
        }
    }

    inner class HideEmptyTextViewCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "hideEmptyTextView", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.hideEmptyTextView()
        }
    }

    inner class ShowEmptyTextViewCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "showEmptyTextView", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.showEmptyTextView()
        }
    }

    inner class ShowSearchViewCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "showSearchView", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.showSearchView()
        }
    }

    inner class ChangeStoreListVisibilityCommand internal constructor(val isVisible: Boolean) :
        ViewCommand<MapStoresView>(
            "changeStoreListVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.changeStoreListVisibility(isVisible)
        }
    }

    inner class HideSearchViewCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "hideSearchView", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.hideSearchView()
        }
    }

    inner class HideLoadingCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "hideLoading", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand internal constructor() :
        ViewCommand<MapStoresView>(
            "showLoading", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.showLoading()
        }
    }

    /**
     * Keeps the list reference exactly as passed to updateStoreList; the stores are not copied
     * here.
     */
    inner class UpdateStoreListCommand internal constructor(val stores: List<StoreModel>) :
        ViewCommand<MapStoresView>(
            "updateStoreList",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapStoresView) {
            view.updateStoreList(stores)
        }
    }

    /**
     * Follows the same order as the other overrides: queue, deliver to each attached view, then
     * afterApply. message may be null and is passed on as is.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Delivered once, like the other toast and message commands.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<MapStoresView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapStoresView) {
            view.showMessageToast(title, message)
        }
    }
}
