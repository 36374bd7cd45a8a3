/*
 * Records each call made on the promocode feed screen as a command, forwards it to the attached
 * views and keeps the commands its strategy says to replay. Every public method runs the same
 * steps: build the command, queue it through beforeApply, stop if no view is attached, call each
 * view, then finish through afterApply. Each inner command class holds the call's arguments and
 * repeats that call on the view it is applied to.
 */
package com.cymero.modules.user_promocodes.presentation.views.feed

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.presentation.models.feed.UserPromoFeedItemViewModel

/**
 * Implements the view interface so callers can treat it as the view; mViews and mViewCommands come
 * from MvpViewState and are shared by every method below.
 */
class `UserPromocodeFeedView$$State` : MvpViewState<UserPromocodeFeedView>(), UserPromocodeFeedView {

    override fun updateLoading(isLoading: Boolean) {
        val command = UpdateLoadingCommand(isLoading)
        // Under AddToEndSingleStrategy, beforeApply drops any earlier queued command tagged
        // "updateLoading" and appends this one, so only the latest loading state is replayed.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, but the command is already queued, so it still reaches
        // the next view to attach.
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.updateLoading(isLoading) }

        mViewCommands.afterApply(command)
    }

    /**
     * The string given to ViewCommand is the tag the strategy matches on; it must stay distinct
     * per method, or one method's commands would replace another's.
     */
    inner class UpdateLoadingCommand internal constructor(val isLoading: Boolean) : ViewCommand<UserPromocodeFeedView>("updateLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.updateLoading(isLoading)
        }
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.hideRefreshing() }

        mViewCommands.afterApply(command)
    }

    inner class HideRefreshingCommand internal constructor() : ViewCommand<UserPromocodeFeedView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.hideRefreshing()
        }
    }

    override fun goBack() {
        val command = GoBackCommand()
        // With OneExecutionStateStrategy the command is queued first and afterApply removes it
        // once the views have run it, so the back navigation happens once rather than on every
        // reattach.
        mViewCommands.beforeApply(command)

        // With no view attached, the command stays queued, and the back navigation runs when a
        // view next attaches.
        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.goBack() }

        mViewCommands.afterApply(command)
    }

    inner class GoBackCommand internal constructor() : ViewCommand<UserPromocodeFeedView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.goBack()
        }
    }

    /**
     * Apart from showReviewWindow, this is the only show method here using AddToEndSingleStrategy,
     * so its latest call is replayed to each view that attaches later.
     */
    override fun showMenu() {
        val command = ShowMenuCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showMenu() }

        mViewCommands.afterApply(command)
    }

    inner class ShowMenuCommand internal constructor() : ViewCommand<UserPromocodeFeedView>("showMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showMenu()
        }
    }

    /**
     * The command holds the UserPromocode, so if no view is attached, the details are delivered to
     * the next one and then dropped from the queue.
     */
    override fun showPromocodeDetails(userPromocode: UserPromocode) {
        val command = ShowPromocodeDetailsCommand(userPromocode)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showPromocodeDetails(userPromocode) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPromocodeDetailsCommand internal constructor(val userPromocode: UserPromocode) : ViewCommand<UserPromocodeFeedView>("showPromocodeDetails", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showPromocodeDetails(userPromocode)
        }
    }

    override fun showPromoApplied() {
        val command = ShowPromoAppliedCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showPromoApplied() }

        mViewCommands.afterApply(command)
    }

    inner class ShowPromoAppliedCommand internal constructor() : ViewCommand<UserPromocodeFeedView>("showPromoApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showPromoApplied()
        }
    }

    override fun showPromoAlmostApplied() {
        val command = ShowPromoAlmostAppliedCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showPromoAlmostApplied() }

        mViewCommands.afterApply(command)
    }

    inner class ShowPromoAlmostAppliedCommand internal constructor() : ViewCommand<UserPromocodeFeedView>("showPromoAlmostApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showPromoAlmostApplied()
        }
    }

    /**
     * Replaying only the last empty-state call means a new view shows whether the feed was empty
     * as of the most recent update.
     */
    override fun updateEmptyState(isVisible: Boolean) {
        val command = UpdateEmptyStateCommand(isVisible)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.updateEmptyState(isVisible) }

        mViewCommands.afterApply(command)
    }

    inner class UpdateEmptyStateCommand internal constructor(val isVisible: Boolean) : ViewCommand<UserPromocodeFeedView>("updateEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.updateEmptyState(isVisible)
        }
    }

    /**
     * The command keeps the list it is given; each new call replaces any earlier queued list, and
     * that list is what a reattached view rebuilds from.
     */
    override fun updateFeedItems(promoFeedItems: List<UserPromoFeedItemViewModel>) {
        val command = UpdateFeedItemsCommand(promoFeedItems)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.updateFeedItems(promoFeedItems) }

        mViewCommands.afterApply(command)
    }

    inner class UpdateFeedItemsCommand internal constructor(val promoFeedItems: List<UserPromoFeedItemViewModel>) : ViewCommand<UserPromocodeFeedView>("updateFeedItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.updateFeedItems(promoFeedItems)
        }
    }

    /**
     * Comes through BaseView; its AddToEndSingleStrategy tag means the review window call is
     * replayed to views attached later, not shown just once.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showReviewWindow() }

        mViewCommands.afterApply(command)
    }

    inner class ShowReviewWindowCommand internal constructor() : ViewCommand<UserPromocodeFeedView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showReviewWindow()
        }
    }

    /**
     * A plain message runs once; if no view is attached, it waits for the next one.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showMessage(message) }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<UserPromocodeFeedView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showMessage(message)
        }
    }

    /**
     * Both resource ids are stored in the command, so a toast requested while no view is attached
     * is shown once when a view attaches.
     */
    override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showInfoToast(messageRes, showIconRes) }

        mViewCommands.afterApply(command)
    }

    inner class ShowInfoToastCommand internal constructor(val messageRes: Int, val showIconRes: Int?) : ViewCommand<UserPromocodeFeedView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showErrorToast(errorMessageRes, isFatalError) }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorToastCommand internal constructor(val errorMessageRes: Int, val isFatalError: Boolean) : ViewCommand<UserPromocodeFeedView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * details may be null and is passed on unchanged; like the other toasts, this command runs
     * once and is then removed from the queue.
     */
    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) return

        mViews.forEach { it.showMessageToast(message, details) }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageToastCommand internal constructor(val message: String, val details: String?) : ViewCommand<UserPromocodeFeedView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserPromocodeFeedView) {
            view.showMessageToast(message, details)
        }
    }

}
