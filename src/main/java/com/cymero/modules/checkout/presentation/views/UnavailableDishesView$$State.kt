/*
 * Buffers and forwards every call on UnavailableDishesView, so the presenter can make view calls
 * whether or not a screen is attached. Each method wraps its arguments in a matching inner command
 * and lets mViewCommands record that command through beforeApply. It then calls the same method on
 * each attached view and finishes with afterApply. Commands left in the queue are replayed through
 * their apply methods when a view attaches, so each command's strategy decides what a new or
 * recreated screen sees.
 */
package com.cymero.modules.checkout.presentation.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.domain.models.UnavailableCartItems

// The class name is looked up by Moxy through reflection
class `UnavailableDishesView$$State` : MvpViewState<UnavailableDishesView>(),
    UnavailableDishesView {

    /**
     * Holds the list as given. Under AddToEndSingleStrategy a newer setItemList drops this command
     * from the queue, so after lists of 3 items and then 1 item, only the 1-item list is replayed.
     */
    inner class SetItemListCommand(val menuList: List<UnavailableCartItems>) :
        ViewCommand<UnavailableDishesView>(
            "setItemList",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Runs when queued commands are replayed to a view that attaches, repeating the original
         * call with the stored arguments.
         */
        override fun apply(view: UnavailableDishesView) {
            view.setItemList(menuList)
        }
    }

    /**
     * beforeApply must run before the early return. With no attached view, the command is only
     * queued and reaches the screen once a view attaches.
     */
    override fun setItemList(menuList: List<UnavailableCartItems>) {
        val command = SetItemListCommand(menuList)
        mViewCommands.beforeApply(command)
        // mViews may be null or empty before any view attaches. Returning here skips afterApply,
        // which leaves one-shot commands waiting in the queue for the next attach.
        if (mViews == null || mViews.isEmpty()) return

        // Attached views get the call directly rather than through the command's apply.
        mViews.forEach { it.setItemList(menuList) }

        // afterApply lets the strategy adjust the queue after delivery. Under
        // AddToEndSingleStrategy the command stays queued, so views attaching later still receive
        // it.
        mViewCommands.afterApply(command)
    }

    /**
     * Both values are string resource ids, one for the bold part and one for the regular part of
     * the title. As with the list, only the latest pair is replayed.
     */
    inner class SetTitleTextCommand(
        @StringRes val boldStringRes: Int,
        @StringRes val stringRes: Int
    ) : ViewCommand<UnavailableDishesView>(
        "setTitleText",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.setTitleText(boldStringRes, stringRes)
        }
    }

    override fun setTitleText(boldStringRes: Int, stringRes: Int) {
        val command = SetTitleTextCommand(boldStringRes, stringRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setTitleText(boldStringRes, stringRes) }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand :
        ViewCommand<UnavailableDishesView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UnavailableDishesView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showLoading() }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command kinds, so each keeps only its own latest entry. After
     * showLoading, hideLoading, showLoading the queue holds hide then show, so a reattached view
     * ends with the loader visible.
     */
    inner class HideLoadingCommand :
        ViewCommand<UnavailableDishesView>(
            "hideLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UnavailableDishesView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideLoading() }

        mViewCommands.afterApply(command)
    }

    /**
     * Pairs with HideButtonLoadingCommand in the same way as the screen loader pair, and the queue
     * order decides the final button state on replay.
     */
    inner class ShowButtonLoadingCommand :
        ViewCommand<UnavailableDishesView>(
            "showButtonLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UnavailableDishesView) {
            view.showButtonLoading()
        }
    }

    override fun showButtonLoading() {
        val command = ShowButtonLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showButtonLoading() }

        mViewCommands.afterApply(command)
    }

    inner class HideButtonLoadingCommand :
        ViewCommand<UnavailableDishesView>(
            "hideButtonLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UnavailableDishesView) {
            view.hideButtonLoading()
        }
    }

    override fun hideButtonLoading() {
        val command = HideButtonLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideButtonLoading() }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy: beforeApply queues the command and afterApply removes it
     * once delivered. With no view attached, the close waits and is applied on the next attach,
     * then dropped, so it is never repeated.
     */
    inner class CloseDialogCommand(
        val variantNotChosen: Boolean
    ) : ViewCommand<UnavailableDishesView>(
        "closeDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.closeDialog(variantNotChosen)
        }
    }

    /**
     * variantNotChosen is passed unchanged to each attached view.
     */
    override fun closeDialog(variantNotChosen: Boolean) {
        val command = CloseDialogCommand(variantNotChosen)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.closeDialog(variantNotChosen) }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the closing and message commands, this one uses AddToEndSingleStrategy. The request
     * stays queued and the review window is shown again to every view that attaches later.
     */
    inner class ShowReviewWindowCommand :
        ViewCommand<UnavailableDishesView>(
            "showReviewWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UnavailableDishesView) {
            view.showReviewWindow()
        }
    }

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showReviewWindow() }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot like closeDialog: a message is delivered once and is not shown again after the
     * screen is recreated.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<UnavailableDishesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showMessage(message) }

        mViewCommands.afterApply(command)
    }



    /**
     * showIconRes may be null; it is stored and forwarded as is, together with the message
     * resource.
     */
    inner class ShowInfoToastCommand(
        @StringRes val messageRes: Int,
        @DrawableRes val showIconRes: Int?
    ) : ViewCommand<UnavailableDishesView>(
        "showInfoToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }

    override fun showInfoToast(messageRes: Int, @DrawableRes showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showInfoToast(messageRes, showIconRes) }

        mViewCommands.afterApply(command)
    }

    /**
     * isFatalError is only carried to the view; this class does not act on it.
     */
    inner class ShowErrorToastCommand(
        @StringRes val errorMessageRes: Int,
        val isFatalError: Boolean
    ) : ViewCommand<UnavailableDishesView>(
        "showErrorToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    override fun showErrorToast(@StringRes errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showErrorToast(errorMessageRes, isFatalError) }

        mViewCommands.afterApply(command)
    }

    /**
     * details is nullable and is forwarded unchanged along with message, once, to the views
     * attached at that moment or to the next one that attaches.
     */
    inner class ShowMessageToastCommand(
        val message: String,
        val details: String?
    ) : ViewCommand<UnavailableDishesView>(
        "showMessageToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showMessageToast(message, details)
        }
    }

    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showMessageToast(message, details) }

        mViewCommands.afterApply(command)
    }

}
