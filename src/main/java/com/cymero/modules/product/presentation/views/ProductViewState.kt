/*
 * Stands in for the ProductView a presenter talks to: each method builds a command object, hands
 * it to mViewCommands.beforeApply, calls the same method on each view in mViews, then reports it
 * through afterApply. The strategy class given to each command decides what the command list keeps
 * for replay; showReviewWindow uses AddToEndSingleStrategy and every toast or message uses
 * OneExecutionStateStrategy. Each command's apply repeats its call on a single view, which is how
 * a stored command reaches a view attached later.
 */
package com.cymero.modules.product.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ProductView$$State` : MvpViewState<ProductView>(), ProductView {
    /**
     * AddToEndSingleStrategy keeps only the newest command of this type, at the end of the list,
     * so a view that attaches later is shown the review window once rather than once per call.
     */
    inner class ShowReviewWindowCommand : ViewCommand<ProductView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showReviewWindow()
        }
    }

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        // With no view attached this returns before afterApply, leaving the command as beforeApply
        // stored it, so a view that attaches later receives it through apply; the same early
        // return guards every method below.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews.orEmpty()) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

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

    /**
     * duration stays nullable and is passed on to each view unchanged.
     */
    inner class ShowInfoToastCommand constructor(
        val messageRes: Int,
        val duration: Int?,
    ) : ViewCommand<ProductView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showInfoToast(messageRes, duration)
        }
    }

    override fun showInfoToast(messageRes: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageRes, duration)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews.orEmpty()) {
            view.showInfoToast(messageRes, duration)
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
     * Shows a toast with a title and an optional message once, to the views attached now.
     */
    inner class ShowMessageToastCommand constructor(
        val title: String,
        val message: String?,
    ) : ViewCommand<ProductView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showMessageToast(title, message)
        }
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews.orEmpty()) {
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(command)
    }
}
