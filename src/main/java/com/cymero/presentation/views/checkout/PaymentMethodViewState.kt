/*
 * Routes each PaymentMethodView call through a command queue before it reaches the attached views,
 * so a view that attaches later can be brought up to date. Every method builds a command, hands it
 * to mViewCommands.beforeApply, calls the same method on every view in mViews and then calls
 * afterApply. Each inner command class only records the arguments and repeats the call in apply
 * when the queue replays it. The strategy class given to each command decides whether it stays
 * queued for replay or is dropped once delivered.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.domain.models.checkout.payment.PaymentMethodModel

class `PaymentMethodView$$State` : MvpViewState<PaymentMethodView>(), PaymentMethodView {
    override fun setPaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        val command =
            SetPaymentMethodsCommand(paymentMethods)
        // With AddToEndSingleStrategy this removes any earlier SetPaymentMethodsCommand from the
        // queue and appends this one, so replay only ever sends the newest list.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply. A one-execution command therefore stays queued until a
        // view attaches and receives it. For add-to-end-single commands afterApply changes
        // nothing, so the early exit only skips the loop.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Several views may be attached at once, and each gets the same call with the same
        // argument.
        for (view in mViews) {
            view.setPaymentMethods(paymentMethods)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are separate command classes, so each keeps its own latest
     * entry. Example: the calls showLoading, hideLoading, showLoading leave the queue holding
     * HideLoading and then ShowLoading, so a newly attached view ends up showing the loader.
     */
    override fun showLoading() {
        val command =
            ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command =
            HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun onPaymentItemSelected(paymentMethod: PaymentMethodModel) {
        val command =
            OnPaymentItemSelectedCommand(paymentMethod)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPaymentItemSelected(paymentMethod)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Closing is one-shot. Once the command is delivered, afterApply removes it, so a view
     * attaching afterwards is not closed again. If no view was attached, the command waits in the
     * queue instead.
     */
    override fun onClosePaymentView() {
        val command =
            OnClosePaymentViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onClosePaymentView()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * showReviewWindow and the toast and message methods below are not declared in
     * PaymentMethodView, so they come from its BaseView side. They follow the same
     * queue-then-deliver pattern.
     */
    override fun showReviewWindow() {
        val command =
            ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(
                message
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * showSuccessIcon may be null; it is stored and passed on unchanged.
     */
    override fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        val command =
            ShowInfoToastCommand(
                messageRes,
                showSuccessIcon
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command =
            ShowErrorToastCommand(
                errorMessageRes,
                isFatalError
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Inner command classes keep the call's arguments so the queue can replay them later. The
     * string passed to ViewCommand is the method name, and the class argument is the strategy that
     * beforeApply and afterApply use.
     */
    inner class ShowErrorToastCommand(
        val errorMessageRes: Int,
        val isFatalError: Boolean
    ) : ViewCommand<PaymentMethodView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

    }

    inner class ShowInfoToastCommand(
        val messageRes: Int,
        val showSuccessIcon: Int?
    ) : ViewCommand<PaymentMethodView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }

    }


    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<PaymentMethodView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showMessage(message)
        }

    }

    /**
     * Unlike the message commands, the review window uses add-to-end-single, so the last request
     * stays queued and is replayed to each newly attached view.
     */
    inner class ShowReviewWindowCommand :
        ViewCommand<PaymentMethodView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showReviewWindow()
        }

    }

    inner class SetPaymentMethodsCommand(
        val paymentMethods: List<PaymentMethodModel>
    ) : ViewCommand<PaymentMethodView>("setPaymentMethods", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.setPaymentMethods(paymentMethods)
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<PaymentMethodView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showLoading()
        }

    }

    inner class HideLoadingCommand :
        ViewCommand<PaymentMethodView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.hideLoading()
        }

    }

    inner class OnPaymentItemSelectedCommand(
        val paymentMethod: PaymentMethodModel
    ) : ViewCommand<PaymentMethodView>(
        "onPaymentItemSelected",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PaymentMethodView) {
            view.onPaymentItemSelected(paymentMethod)
        }

    }

    inner class OnClosePaymentViewCommand :
        ViewCommand<PaymentMethodView>("onClosePaymentView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.onClosePaymentView()
        }

    }

    /**
     * message is nullable and is passed through as it is; like the other toasts, this command is
     * one-shot.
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
        ViewCommand<PaymentMethodView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showMessageToast(title, message)
        }
    }
}
