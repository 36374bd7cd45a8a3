package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.UnavailableCartItems

/**
 * View state for UnavailableDishesView. Each call is recorded as a command and forwarded to the
 * attached views, following the same order as the SelectTimeView state.
 */
class `UnavailableDishesView$$State` : MvpViewState<UnavailableDishesView>(), UnavailableDishesView {

    override fun showButtonLoading() {
        val showButtonLoadingCommand = ShowButtonLoadingCommand(AddToEndSingleStrategy::class.java, "showButtonLoading")
        // The command's strategy updates the stored commands before and after delivery to the views
        a.a(showButtonLoadingCommand).b(a.a, showButtonLoadingCommand)

        // When o() returns true, the attached views are not called here.
        if (o()) {
            return
        }

        b.forEach { it.showButtonLoading() }

        a.a(showButtonLoadingCommand).a(a.a, showButtonLoadingCommand)
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<UnavailableDishesView>(null, null) {
        override fun apply(view: UnavailableDishesView?) {
            throw NullPointerException()
        }
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        a.a(showMessageCommand).b(a.a, showMessageCommand)

        if (o()) {
            return
        }

        b.forEach { it.showMessage(message) }

        a.a(showMessageCommand).a(a.a, showMessageCommand)
    }

    /**
     * Recorded with OneExecutionStateStrategy, so the message is delivered at most once per call
     * and is not replayed.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<UnavailableDishesView>(OneExecutionStateStrategy::class.java, "showMessage") {
        override fun apply(view: UnavailableDishesView) {
            view.showMessage(message)
        }
    }

    override fun setItemList(list: ArrayList<UnavailableCartItems>) {
        val setItemListCommand = SetItemListCommand(list)
        a.a(setItemListCommand).b(a.a, setItemListCommand)

        if (o()) {
            return
        }

        b.forEach { it.setItemList(list) }

        a.a(setItemListCommand).a(a.a, setItemListCommand)
    }

    /**
     * Keeps the same list instance that was passed in, not a copy. Changes made to that list later
     * are seen on replay.
     */
    inner class SetItemListCommand(list: ArrayList<UnavailableCartItems>) : ViewCommand<UnavailableDishesView>(AddToEndSingleStrategy::class.java, "setItemList") {
        val items: List<UnavailableCartItems> = list

        override fun apply(view: UnavailableDishesView) {
            // The cast back to ArrayList holds because items is only ever assigned from the
            // ArrayList constructor parameter.
            view.setItemList(items as ArrayList<UnavailableCartItems>)
        }
    }

    override fun showMessageToast(title: String, text: String) {
        val showMessageToastCommand = ShowMessageToastCommand(title, text)
        a.a(showMessageToastCommand).b(a.a, showMessageToastCommand)

        if (o()) {
            return
        }

        b.forEach { it.showMessageToast(title, text) }

        a.a(showMessageToastCommand).a(a.a, showMessageToastCommand)
    }

    inner class ShowMessageToastCommand(val title: String, val text: String) : ViewCommand<UnavailableDishesView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun apply(view: UnavailableDishesView) {
            view.showMessageToast(title, text)
        }
    }

    override fun showErrorToast(code: Int, showCall: Boolean) {
        val showErrorToastCommand = ShowErrorToastCommand(code, showCall)
        a.a(showErrorToastCommand).b(a.a, showErrorToastCommand)

        if (o()) {
            return
        }

        b.forEach { it.showErrorToast(code, showCall) }

        a.a(showErrorToastCommand).a(a.a, showErrorToastCommand)
    }

    inner class ShowErrorToastCommand(val code: Int, val showCall: Boolean) : ViewCommand<UnavailableDishesView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun apply(view: UnavailableDishesView) {
            view.showErrorToast(code, showCall)
        }
    }

    override fun showInfoToast(code: Int, duration: Int?) {
        val showInfoToastCommand = ShowInfoToastCommand(code, duration)
        a.a(showInfoToastCommand).b(a.a, showInfoToastCommand)

        if (o()) {
            return
        }

        b.forEach { it.showInfoToast(code, duration) }

        a.a(showInfoToastCommand).a(a.a, showInfoToastCommand)
    }

    inner class ShowInfoToastCommand(val code: Int, val duration: Int?) : ViewCommand<UnavailableDishesView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun apply(view: UnavailableDishesView) {
            view.showInfoToast(code, duration)
        }
    }

    override fun setTitleText() {
        val setTitleTextCommand = SetTitleTextCommand()
        a.a(setTitleTextCommand).b(a.a, setTitleTextCommand)

        if (o()) {
            return
        }

        b.forEach { it.setTitleText() }

        a.a(setTitleTextCommand).a(a.a, setTitleTextCommand)
    }

    /**
     * Takes no arguments, so every replay performs the same call.
     */
    inner class SetTitleTextCommand : ViewCommand<UnavailableDishesView>(AddToEndSingleStrategy::class.java, "setTitleText") {
        override fun apply(view: UnavailableDishesView) {
            view.setTitleText()
        }
    }

    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")
        a.a(hideLoadingCommand).b(a.a, hideLoadingCommand)

        if (o()) {
            return
        }

        b.forEach { it.hideLoading() }

        a.a(hideLoadingCommand).a(a.a, hideLoadingCommand)
    }

    inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(strategy, tag) {
        override fun apply(view: UnavailableDishesView) {
            view.hideLoading()
        }
    }

    override fun hideButtonLoading() {
        val hideButtonLoadingCommand = HideButtonLoadingCommand(AddToEndSingleStrategy::class.java, "hideButtonLoading")
        a.a(hideButtonLoadingCommand).b(a.a, hideButtonLoadingCommand)

        if (o()) {
            return
        }

        b.forEach { it.hideButtonLoading() }

        a.a(hideButtonLoadingCommand).a(a.a, hideButtonLoadingCommand)
    }

    inner class HideButtonLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(strategy, tag) {
        override fun apply(view: UnavailableDishesView) {
            view.hideButtonLoading()
        }
    }

    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")
        a.a(showLoadingCommand).b(a.a, showLoadingCommand)

        if (o()) {
            return
        }

        b.forEach { it.showLoading() }

        a.a(showLoadingCommand).a(a.a, showLoadingCommand)
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(strategy, tag) {
        override fun apply(view: UnavailableDishesView) {
            view.showLoading()
        }
    }

    override fun showReviewWindow() {
        val showReviewWindowCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        a.a(showReviewWindowCommand).b(a.a, showReviewWindowCommand)

        if (o()) {
            return
        }

        b.forEach { it.showReviewWindow() }

        a.a(showReviewWindowCommand).a(a.a, showReviewWindowCommand)
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<UnavailableDishesView>(strategy, tag) {
        override fun apply(view: UnavailableDishesView) {
            view.showReviewWindow()
        }
    }

    /**
     * The command records no argument. Both the direct delivery and apply pass false to
     * closeDialog, whatever value was given.
     */
    override fun closeDialog(value: Boolean) {
        val closeDialogCommand = CloseDialogCommand()
        a.a(closeDialogCommand).b(a.a, closeDialogCommand)

        if (o()) {
            return
        }

        b.forEach { it.closeDialog(false) }

        a.a(closeDialogCommand).a(a.a, closeDialogCommand)
    }

    /**
     * Recorded with OneExecutionStateStrategy and a value that is always false.
     */
    inner class CloseDialogCommand : ViewCommand<UnavailableDishesView>(OneExecutionStateStrategy::class.java, "closeDialog") {
        val value = false
        override fun apply(view: UnavailableDishesView) {
            view.closeDialog(value)
        }
    }
}
