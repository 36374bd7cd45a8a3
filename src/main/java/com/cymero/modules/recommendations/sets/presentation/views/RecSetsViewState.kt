/*
 * Implements the recommendation-set screen contract as a Moxy view state that buffers presenter
 * calls for the screen's views. Each override builds a command carrying its arguments and passes
 * it to the command queue's beforeApply, so its strategy can update the queue. It then delivers
 * the call to every attached view and calls afterApply. Screen-state commands use
 * AddToEndSingleStrategy, so the queue holds at most the newest command of each kind, and a view
 * that attaches later is rebuilt from them in queue order. Toast commands use
 * OneExecutionStateStrategy, so a delivered toast is not replayed.
 */
package com.cymero.modules.recommendations.sets.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.modules.recommendations.sets.domain.model.ImageSchemeEnum
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetGroupTabDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetImage
import com.cymero.modules.recommendations.sets.presentation.model.RecSetTotalPrice

class `RecSetsView$$State` : MvpViewState<RecSetsView>(), RecSetsView {
    override fun updateActionButton(totalPrice: RecSetTotalPrice) {
        val command = UpdateActionButtonCommand(totalPrice)
        // beforeApply runs before the attached-view check so the command is queued even when no
        // view is present to receive it now.
        mViewCommands.beforeApply(command)

        // nothing to deliver without attached views
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.updateActionButton(totalPrice)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideBlockingLoader() {
        // The strategy and tag are supplied here rather than inside the command class; the tag is
        // the method name, as with the fixed-tag commands below.
        val command = HideBlockingLoaderCommand(AddToEndSingleStrategy::class.java, "hideBlockingLoader")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.hideBlockingLoader()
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

        // The early return above skips this, so a toast issued while no view is attached stays
        // queued under OneExecutionStateStrategy and is shown to the next view that attaches.
        mViewCommands.afterApply(command)
    }

    override fun updateHeaderImage(
        imageScheme: ImageSchemeEnum,
        images: ArrayList<RecSetImage>,
        imageIndex: Int
    ) {
        // The command keeps the images list by reference, so later changes to that list alter what
        // a later-attached view is given.
        val command = UpdateHeaderImageCommand(imageScheme, images, imageIndex)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            // imageIndex is forwarded unchanged; nothing here checks it against the size of
            // images.
            controller.updateHeaderImage(imageScheme, images, imageIndex)
        }

        mViewCommands.afterApply(command)
    }

    override fun updateBackBtnVisibility(visible: Boolean) {
        val command = UpdateBackBtnVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.updateBackBtnVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun updateRecSetTitle(recSetTitle: String) {
        val command = UpdateRecSetTitleCommand(recSetTitle)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.updateRecSetTitle(recSetTitle)
        }

        mViewCommands.afterApply(command)
    }

    override fun initRecSetGroupsViewPager(groupNames: ArrayList<Int>) {
        // The pager setup and the tab update are separate commands, so each is replayed with its
        // own latest argument.
        val command = InitRecSetGroupsViewPagerCommand(groupNames)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.initRecSetGroupsViewPager(groupNames)
        }

        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        // The review-window request is kept as the latest of its kind and replayed to views that
        // attach later.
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

    /**
     * Show and hide are different command classes, so AddToEndSingleStrategy keeps one of each and
     * moves the newer call to the end. For example, show, hide, show while detached leaves hide
     * then show in the queue, and the attaching view ends with the loader shown.
     */
    override fun showBlockingLoader() {
        val command = ShowBlockingLoaderCommand(AddToEndSingleStrategy::class.java, "showBlockingLoader")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.showBlockingLoader()
        }

        mViewCommands.afterApply(command)
    }

    override fun updateRecSetGroupTabs(recSetGroupTabs: ArrayList<RecSetGroupTabDelegateModel>) {
        // Calling this twice before any view attaches keeps only the second tab list, so a view
        // attaching afterwards receives only the newer tabs.
        val command = UpdateRecSetGroupTabsCommand(recSetGroupTabs)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.updateRecSetGroupTabs(recSetGroupTabs)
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

    override fun showErrorToast(messageId: Int, dismissable: Boolean) {
        val command = ShowErrorToastCommand(messageId, dismissable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (controller in mViews) {
            controller.showErrorToast(messageId, dismissable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * Command for the loader-hiding call; its strategy and tag come from hideBlockingLoader above.
     */
    inner class HideBlockingLoaderCommand(strategyType: Class<out StateStrategy>, tag: String) : ViewCommand<RecSetsView>(tag, strategyType){
        override fun apply(mvpView: RecSetsView) {
            mvpView.hideBlockingLoader()
        }
    }

    inner class ShowBlockingLoaderCommand(strategyType: Class<out StateStrategy>, tag: String) : ViewCommand<RecSetsView>(tag, strategyType){
        override fun apply(mvpView: RecSetsView) {
            mvpView.showBlockingLoader()
        }
    }

    inner class ShowReviewWindowCommand(strategyType: Class<out StateStrategy>, tag: String) : ViewCommand<RecSetsView>(tag, strategyType) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.showReviewWindow()
        }
    }

    /**
     * Each fixed-tag command uses its method name as tag and AddToEndSingleStrategy, the same
     * strategy RecSetsView declares for that method.
     */
    inner class UpdateActionButtonCommand(val totalPrice: RecSetTotalPrice) : ViewCommand<RecSetsView>("updateActionButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.updateActionButton(totalPrice)
        }
    }

    inner class UpdateRecSetTitleCommand(val title: String) : ViewCommand<RecSetsView>("updateRecSetTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.updateRecSetTitle(title)
        }
    }

    inner class UpdateBackBtnVisibilityCommand(val visible: Boolean) : ViewCommand<RecSetsView>("updateBackBtnVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.updateBackBtnVisibility(visible)
        }
    }

    /**
     * The list is held by reference, like the other list-carrying commands, so later changes to it
     * show up on replay.
     */
    inner class InitRecSetGroupsViewPagerCommand(val groups: ArrayList<Int>) : ViewCommand<RecSetsView>("initRecSetGroupsViewPager", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.initRecSetGroupsViewPager(groups)
        }
    }

    inner class UpdateRecSetGroupTabsCommand(val tabs: ArrayList<RecSetGroupTabDelegateModel>) : ViewCommand<RecSetsView>("updateRecSetGroupTabs", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.updateRecSetGroupTabs(tabs)
        }
    }

    /**
     * Toast commands run once: OneExecutionStateStrategy removes the command in afterApply after
     * delivery, so a toast already shown is not shown again when a view reattaches.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<RecSetsView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.showMessageToast(title, message)
        }
    }

    inner class ShowInfoToastCommand(val messageId: Int, val messageArg: Int?) : ViewCommand<RecSetsView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.showInfoToast(messageId, messageArg)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val dismissable: Boolean) : ViewCommand<RecSetsView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.showErrorToast(messageId, dismissable)
        }
    }

    /**
     * All three header arguments are held together and replayed as one call, so a newer header
     * update replaces the whole command, not single fields.
     */
    inner class UpdateHeaderImageCommand(
        val imageScheme: ImageSchemeEnum,
        val images: ArrayList<RecSetImage>,
        val imageIndex: Int
    ) : ViewCommand<RecSetsView>("updateHeaderImage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecSetsView) {
            mvpView.updateHeaderImage(imageScheme, images, imageIndex)
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<RecSetsView>(null, null) {
        override fun apply(mvpView: RecSetsView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<RecSetsView>(null, null) {
        override fun apply(mvpView: RecSetsView) {
            throw NullPointerException()
        }
    }
}
