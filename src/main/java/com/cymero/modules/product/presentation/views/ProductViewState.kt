package com.cymero.modules.product.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each view call as a command so views that attach later or reattach receive it again per
 * its strategy.
 */
class `ProductView$$State` : MvpViewState<ProductView>(), ProductView {
    /**
     * AddToEndSingle keeps only the latest review-window command and replays it to every newly
     * attached view.
     */
    inner class ShowReviewWindowCommand : ViewCommand<ProductView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showReviewWindow()
        }
    }

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        // The command is registered before checking for views, so it is stored even when no view
        // is attached yet.
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews.orEmpty()) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecution commands run once and are then dropped, so a toast is not shown again after a
     * view reattaches.
     */
    inner class ShowErrorToastCommand constructor(
        val errorMessageRes: Int,
        val isFatalError: Boolean,
    ) : ViewCommand<ProductView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews.orEmpty()) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowInfoToastCommand constructor(
        val messageRes: Int,
        val showSuccessIcon: Boolean,
    ) : ViewCommand<ProductView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }
    }

    override fun showInfoToast(messageRes: Int, showSuccessIcon: Boolean) {
        val command = ShowInfoToastCommand(messageRes, showSuccessIcon)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews.orEmpty()) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand constructor(
        val message: String,
    ) : ViewCommand<ProductView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews.orEmpty()) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shares the "showMessage" tag with the String overload; the class name differs only to tell
     * the two overloads apart.
     */
    inner class ShowMessage1Command constructor(
        val messageRes: Int,
    ) : ViewCommand<ProductView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showMessage(messageRes)
        }
    }

    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews.orEmpty()) {
            view.showMessage(messageRes)
        }

        mViewCommands.afterApply(command)
    }
}
