/*
 * Implements UnavailableDishesView as a recorder and relay for attached views. Each method builds
 * a ViewCommand and lets its strategy update mViewCommands through beforeApply. It then calls the
 * same method on every view in mViews via forEach and finally calls afterApply. With no views
 * attached, it stops after beforeApply so the command waits for the next view. The list, title,
 * loading and review commands use AddToEndSingleStrategy, while showMessage, the toasts and
 * closeDialog use OneExecutionStateStrategy and are removed once delivered.
 */
package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.UnavailableCartItems

/**
 * Uses the same state handling as the SelectTimeView state class, except that delivery uses
 * forEach instead of a for loop, which has the same effect.
 */
class `UnavailableDishesView$$State` : MvpViewState<UnavailableDishesView>(), UnavailableDishesView {

    override fun showButtonLoading() {
        // Example: showButtonLoading then hideButtonLoading stores both kinds in that order, so a
        // view attaching afterwards has hideButtonLoading applied last.
        val showButtonLoadingCommand = ShowButtonLoadingCommand(AddToEndSingleStrategy::class.java, "showButtonLoading")
        // The command's strategy updates the stored commands before and after delivery to the views
        mViewCommands.beforeApply(showButtonLoadingCommand)

        // Returning here skips afterApply; stored commands reach the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // forEach delivers the call to each attached view in iteration order.
        mViews.forEach { it.showButtonLoading() }

        mViewCommands.afterApply(showButtonLoadingCommand)
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<UnavailableDishesView>(null, null) {
        override fun apply(view: UnavailableDishesView?) {
            throw NullPointerException()
        }
    }

    override fun showMessage(message: String) {
        // Here showMessage is one-shot: the command is removed from the stored list after
        // delivery, so the message is not shown again to a view that attaches later.
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showMessage(message) }

        mViewCommands.afterApply(showMessageCommand)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<UnavailableDishesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UnavailableDishesView) {
            view.showMessage(message)
        }
    }

    override fun setItemList(list: ArrayList<UnavailableCartItems>) {
        // The command keeps a reference to the same ArrayList, not a copy, so changes made to it
        // before replay are visible to a later view.
        val setItemListCommand = SetItemListCommand(list)
        mViewCommands.beforeApply(setItemListCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.setItemList(list) }

        mViewCommands.afterApply(setItemListCommand)
    }

    inner class SetItemListCommand(list: ArrayList<UnavailableCartItems>) : ViewCommand<UnavailableDishesView>("setItemList", AddToEndSingleStrategy::class.java) {
        /**
         * Stored under the wider List type; apply casts it back to ArrayList, which succeeds
         * because the held object is the ArrayList given to the constructor.
         */
        val items: List<UnavailableCartItems> = list

        override fun apply(view: UnavailableDishesView) {
            view.setItemList(items as ArrayList<UnavailableCartItems>)
        }
    }

    override fun showMessageToast(title: String, text: String?) {
        // text may be null; the toast is delivered once and then removed from the stored list.
        val showMessageToastCommand = ShowMessageToastCommand(title, text)
        mViewCommands.beforeApply(showMessageToastCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showMessageToast(title, text) }

        mViewCommands.afterApply(showMessageToastCommand)
    }

    inner class ShowMessageToastCommand(val title: String, val text: String?) : ViewCommand<UnavailableDishesView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UnavailableDishesView) {
            view.showMessageToast(title, text)
        }
    }

    override fun showErrorToast(code: Int, showCall: Boolean) {
        // One-shot: if no view is attached, the toast stays stored and is shown once to the next
        // view, then removed.
        val showErrorToastCommand = ShowErrorToastCommand(code, showCall)
        mViewCommands.beforeApply(showErrorToastCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showErrorToast(code, showCall) }

        mViewCommands.afterApply(showErrorToastCommand)
    }

    inner class ShowErrorToastCommand(val code: Int, val showCall: Boolean) : ViewCommand<UnavailableDishesView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UnavailableDishesView) {
            view.showErrorToast(code, showCall)
        }
    }

    override fun showInfoToast(code: Int, duration: Int?) {
        // Same one-shot handling as showErrorToast; duration is nullable and forwarded unchanged.
        val showInfoToastCommand = ShowInfoToastCommand(code, duration)
        mViewCommands.beforeApply(showInfoToastCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showInfoToast(code, duration) }

        mViewCommands.afterApply(showInfoToastCommand)
    }

    inner class ShowInfoToastCommand(val code: Int, val duration: Int?) : ViewCommand<UnavailableDishesView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UnavailableDishesView) {
            view.showInfoToast(code, duration)
        }
    }

    override fun setTitleText() {
        // setTitleText takes no arguments, so the command only records that it was called, and
        // repeated calls keep one entry.
        val setTitleTextCommand = SetTitleTextCommand()
        mViewCommands.beforeApply(setTitleTextCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.setTitleText() }

        mViewCommands.afterApply(setTitleTextCommand)
    }

    inner class SetTitleTextCommand : ViewCommand<UnavailableDishesView>("setTitleText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnavailableDishesView) {
            view.setTitleText()
        }
    }

    override fun hideLoading() {
        // Example: showLoading, hideLoading, showLoading stores hideLoading then showLoading, so a
        // later view ends with loading shown.
        val hideLoadingCommand = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")
        mViewCommands.beforeApply(hideLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.hideLoading() }

        mViewCommands.afterApply(hideLoadingCommand)
    }

    /**
     * HideLoadingCommand takes its strategy and tag from the caller; hideLoading passes
     * AddToEndSingleStrategy and the tag hideLoading.
     */
    inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(tag, strategy) {
        override fun apply(view: UnavailableDishesView) {
            view.hideLoading()
        }
    }

    override fun hideButtonLoading() {
        val hideButtonLoadingCommand = HideButtonLoadingCommand(AddToEndSingleStrategy::class.java, "hideButtonLoading")
        mViewCommands.beforeApply(hideButtonLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.hideButtonLoading() }

        mViewCommands.afterApply(hideButtonLoadingCommand)
    }

    inner class HideButtonLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(tag, strategy) {
        override fun apply(view: UnavailableDishesView) {
            view.hideButtonLoading()
        }
    }

    inner class ShowButtonLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(tag, strategy) {
        override fun apply(view: UnavailableDishesView) {
            view.showButtonLoading()
        }
    }

    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")
        mViewCommands.beforeApply(showLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showLoading() }

        mViewCommands.afterApply(showLoadingCommand)
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(tag, strategy) {
        override fun apply(view: UnavailableDishesView) {
            view.showLoading()
        }
    }

    /**
     * showReviewWindow, inherited through BaseView, is kept under AddToEndSingleStrategy, so
     * unlike the toasts it is applied again to a view that attaches later.
     */
    override fun showReviewWindow() {
        val showReviewWindowCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(showReviewWindowCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showReviewWindow() }

        mViewCommands.afterApply(showReviewWindowCommand)
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(tag, strategy) {
        override fun apply(view: UnavailableDishesView) {
            view.showReviewWindow()
        }
    }

    /**
     * The command records the given value. Both the direct delivery and apply pass it to
     * closeDialog.
     */
    override fun closeDialog(value: Boolean) {
        val closeDialogCommand = CloseDialogCommand()
        // Set before beforeApply so the stored command already carries the value when it is
        // applied to a view that attaches later.
        closeDialogCommand.value = value
        mViewCommands.beforeApply(closeDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.closeDialog(value) }

        mViewCommands.afterApply(closeDialogCommand)
    }

    /**
     * Recorded with OneExecutionStateStrategy and the value given to closeDialog.
     */
    inner class CloseDialogCommand : ViewCommand<UnavailableDishesView>("closeDialog", OneExecutionStateStrategy::class.java) {
        /**
         * Defaults to false; within this class only closeDialog assigns it, right after
         * construction.
         */
        var value = false
        override fun apply(view: UnavailableDishesView) {
            view.closeDialog(value)
        }
    }
}
