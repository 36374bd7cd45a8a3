/*
 * Queues and forwards every call on UnavailableDishesView, so a presenter can drive the screen
 * while no view is attached. Each override wraps its arguments in a ViewCommand and hands it to
 * mViewCommands.beforeApply, which lets the command's strategy update the stored queue. It then
 * calls the same method on every attached view and finishes with afterApply. The inner command
 * classes are what the queue holds, and when a view attaches the MvpViewState base replays them
 * through apply. Screen state uses AddToEndSingleStrategy, while one-shot events such as toasts
 * and closing the dialog use OneExecutionStateStrategy.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.domain.models.UnavailableCartItems

class `UnavailableDishesView$$State` : MvpViewState<UnavailableDishesView>(), UnavailableDishesView {

    override fun setItemList(menuList: List<UnavailableCartItems>) {
        val command = SetItemListCommand(menuList)
        // beforeApply runs before the attached-view check, so the call is recorded either way and
        // a view that attaches later still gets the newest item list through replay.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns here and skips afterApply. A
        // OneExecutionStateStrategy command therefore stays queued and fires once a view attaches,
        // and persistent commands stay queued in every case.
        if (mViews == null || mViews.isEmpty()) return

        // Views that are already attached get the call directly; the queue is not replayed to
        // them.
        mViews.forEach { view ->
            view.setItemList(menuList)
        }

        // afterApply lets the strategy drop commands meant to run only once; an
        // AddToEndSingleStrategy command stays queued.
        mViewCommands.afterApply(command)
    }

    override fun setTitleText(boldStringRes: Int, stringRes: Int) {
        val command = SetTitleTextCommand(boldStringRes, stringRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.setTitleText(boldStringRes, stringRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        // showLoading and hideLoading are separate command kinds, so both can sit in the queue at
        // once. For the calls show, hide, show, the first show is removed when the second is
        // added, which leaves hide then show, so a reattached view ends with the loader shown.
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun showButtonLoading() {
        val command = ShowButtonLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showButtonLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideButtonLoading() {
        val command = HideButtonLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.hideButtonLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun closeDialog(variantNotChosen: Boolean) {
        // Under OneExecutionStateStrategy the close reaches either the views attached now or the
        // first ones to attach later, and it is never replayed after that.
        val command = CloseDialogCommand(variantNotChosen)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.closeDialog(variantNotChosen)
        }

        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }


    override fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        // showSuccessIcon may be null and is stored and forwarded unchanged; no default is chosen
        // here.
        val command = ShowInfoToastCommand(messageRes, showSuccessIcon)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a new list replaces the queued one, so replay delivers only the
     * most recent list reference passed in; the list is not copied here.
     */
    inner class SetItemListCommand(val menuList: List<UnavailableCartItems>) : ViewCommand<UnavailableDishesView>(
        "setItemList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.setItemList(menuList)
        }
    }

    /**
     * Both resource ids are kept together, so replay restores the title in one call with the last
     * pair sent.
     */
    inner class SetTitleTextCommand(
        val boldStringRes: Int,
        val stringRes: Int
    ) : ViewCommand<UnavailableDishesView>(
        "setTitleText",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.setTitleText(boldStringRes, stringRes)
        }
    }

    inner class ShowLoadingCommand : ViewCommand<UnavailableDishesView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<UnavailableDishesView>(
        "hideLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.hideLoading()
        }
    }

    inner class ShowButtonLoadingCommand : ViewCommand<UnavailableDishesView>(
        "showButtonLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showButtonLoading()
        }
    }

    inner class HideButtonLoadingCommand : ViewCommand<UnavailableDishesView>(
        "hideButtonLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.hideButtonLoading()
        }
    }

    /**
     * The command is removed from the queue once applied, so a view that attaches afterwards does
     * not see the dialog closed again.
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
     * Unlike the toasts, this command persists: a view that attaches later is asked to show the
     * review window again.
     */
    inner class ShowReviewWindowCommand : ViewCommand<UnavailableDishesView>(
        "showReviewWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showReviewWindow()
        }
    }

    /**
     * One-shot like the toasts below: the message reaches the views attached now, or the next ones
     * to attach if none are, and is then dropped.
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


    inner class ShowInfoToastCommand(
        val messageRes: Int,
        val showSuccessIcon: Int?
    ) : ViewCommand<UnavailableDishesView>(
        "showInfoToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }
    }

    inner class ShowErrorToastCommand(
        val errorMessageRes: Int,
        val isFatalError: Boolean
    ) : ViewCommand<UnavailableDishesView>(
        "showErrorToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UnavailableDishesView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * Same sequence as the methods above, written with a for loop; a null message is passed to
     * each view as is.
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

    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<UnavailableDishesView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UnavailableDishesView) {
            view.showMessageToast(title, message)
        }
    }
}
