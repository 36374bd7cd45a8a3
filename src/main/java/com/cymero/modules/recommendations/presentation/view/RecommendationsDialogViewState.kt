/*
 * Sits between the presenter and the dialog views. Each interface call is wrapped in a command
 * object, queued by its strategy, sent at once to every attached view, and replayed from the queue
 * to any view that attaches later. The command classes hold the call's arguments and make the call
 * again in apply. Loader, render, update, cart and review calls keep only their newest instance in
 * the queue. The three toast calls run once per delivery and are then dropped.
 */
package com.cymero.modules.recommendations.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.model.base.BaseDelegateModel

class `RecommendationsDialogView$$State` : MvpViewState<RecommendationsDialogView>(), RecommendationsDialogView {

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showInfoToast(resId: Int, extraResId: Int?) {
        val command = ShowInfoToastCommand(resId, extraResId)
        // beforeApply stores the command under its strategy before any view sees it, so a call
        // made while no view is attached is still kept for replay.
        mViewCommands.beforeApply(command)

        // With no views the method returns before afterApply. A toast sent while detached
        // therefore stays queued and is shown once when a view attaches.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.showInfoToast(resId, extraResId) }

        // afterApply lets the strategy prune the queue after delivery. For the one-execution
        // strategy this removes the toast, so it is not shown again on the next attach.
        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.showMessageToast(title, message) }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(resId: Int, withRetryButton: Boolean) {
        val command = ShowErrorToastCommand(resId, withRetryButton)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.showErrorToast(resId, withRetryButton) }

        mViewCommands.afterApply(command)
    }

    override fun showBlockingLoader() {
        // Show and hide are separate command classes, so the one-per-kind rule keeps one of each
        // in the queue. Whichever was called last sits at the end and wins on replay: show then
        // hide replays show, then hide, and leaves the loader hidden.
        val command = ShowBlockingLoaderCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.showBlockingLoader() }

        mViewCommands.afterApply(command)
    }

    override fun hideBlockingLoader() {
        val command = HideBlockingLoaderCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.hideBlockingLoader() }

        mViewCommands.afterApply(command)
    }

    override fun renderRecommendations(recommendations: Map<String, List<BaseDelegateModel>>) {
        // A later render replaces an earlier one in the queue. Update commands are a separate kind
        // and stay queued, so on replay they run before or after it in the order they were last
        // called.
        val command = RenderRecommendationsCommand(recommendations)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.renderRecommendations(recommendations) }

        mViewCommands.afterApply(command)
    }

    override fun updateRecommendations(groupKey: String, items: List<BaseDelegateModel>) {
        // The queue keeps a single update command whatever its groupKey. Live views get every
        // call, but updating group A and then group B replays only B's items to a view that
        // attaches later.
        val command = UpdateRecommendationsCommand(groupKey, items)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.updateRecommendations(groupKey, items) }

        mViewCommands.afterApply(command)
    }

    override fun showDishAddedToCart() {
        val command = ShowDishAddedToCartCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.showDishAddedToCart() }

        mViewCommands.afterApply(command)
    }

    override fun showDishDeletedFromCart() {
        val command = ShowDishDeletedFromCartCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.showDishDeletedFromCart() }

        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        views.forEach { it.showReviewWindow() }

        mViewCommands.afterApply(command)
    }

    /**
     * Toast commands use the one-execution strategy instead of keeping the latest instance. Each
     * toast is delivered once and is not shown again when a view reattaches.
     */
    inner class ShowInfoToastCommand(
        val resId: Int,
        val extraResId: Int?
    ) : ViewCommand<RecommendationsDialogView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.showInfoToast(resId, extraResId)
        }
    }

    inner class ShowMessageToastCommand(
        val title: String,
        val message: String?
    ) : ViewCommand<RecommendationsDialogView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(
        val resId: Int,
        val withRetryButton: Boolean
    ) : ViewCommand<RecommendationsDialogView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.showErrorToast(resId, withRetryButton)
        }
    }

    /**
     * The string tag names the view method. The strategy class decides how this command is queued.
     */
    inner class ShowBlockingLoaderCommand : ViewCommand<RecommendationsDialogView>("showBlockingLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.showBlockingLoader()
        }
    }

    inner class HideBlockingLoaderCommand : ViewCommand<RecommendationsDialogView>("hideBlockingLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.hideBlockingLoader()
        }
    }

    inner class RenderRecommendationsCommand(
        val recommendations: Map<String, List<BaseDelegateModel>>
    ) : ViewCommand<RecommendationsDialogView>("renderRecommendations", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.renderRecommendations(recommendations)
        }
    }

    inner class UpdateRecommendationsCommand(
        val groupKey: String,
        val items: List<BaseDelegateModel>
    ) : ViewCommand<RecommendationsDialogView>("updateRecommendations", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.updateRecommendations(groupKey, items)
        }
    }

    inner class ShowDishAddedToCartCommand : ViewCommand<RecommendationsDialogView>("showDishAddedToCart", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.showDishAddedToCart()
        }
    }

    inner class ShowDishDeletedFromCartCommand : ViewCommand<RecommendationsDialogView>("showDishDeletedFromCart", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.showDishDeletedFromCart()
        }
    }

    /**
     * Comes from the base view contract. Like the dialog's own calls, it keeps only its latest
     * instance in the queue.
     */
    inner class ShowReviewWindowCommand : ViewCommand<RecommendationsDialogView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecommendationsDialogView) {
            mvpView.showReviewWindow()
        }
    }

    open inner class ShowMessageCommand protected constructor() : ViewCommand<RecommendationsDialogView>(null, null) {
        override fun apply(mvpView: RecommendationsDialogView) {
            throw NullPointerException()
        }
    }

    open inner class ShowMessage1Command protected constructor() : ViewCommand<RecommendationsDialogView>(null, null) {
        override fun apply(mvpView: RecommendationsDialogView) {
            throw NullPointerException()
        }
    }
}
