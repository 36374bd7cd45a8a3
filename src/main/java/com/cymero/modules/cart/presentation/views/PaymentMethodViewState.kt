package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.cart.payment.PaymentMethodModel

import java.util.ArrayList

/**
 * View state for the payment screen; each call is stored by its strategy, then sent to attached
 * views.
 */
class `PaymentMethodView$$State` : MvpViewState<PaymentMethodView>(),
        PaymentMethodView {
    /**
     * Show review window
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<PaymentMethodView>(tag, strategy) {
        override fun apply(view: PaymentMethodView) {
            view.showReviewWindow()
        }
    }

    /**
     * Show loading
     */
    override fun showLoading() {
        // showLoading and hideLoading use different tags, so both may stay in the stored state.
        val command = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<PaymentMethodView>(tag, strategy) {
        override fun apply(view: PaymentMethodView) {
            view.showLoading()
        }
    }

    /**
     * Hide loading
     */
    override fun hideLoading() {
        val command = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<PaymentMethodView>(tag, strategy) {
        override fun apply(view: PaymentMethodView) {
            view.hideLoading()
        }
    }

    /**
     * Set payment methods
     */
    override fun setPaymentMethods(paymentMethods: ArrayList<PaymentMethodModel>) {
        // Stores the same list it was given; the command does not copy it.
        val command = SetPaymentMethodsCommand(paymentMethods)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPaymentMethods(paymentMethods)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class SetPaymentMethodsCommand(paymentMethods: ArrayList<PaymentMethodModel>) :
            ViewCommand<PaymentMethodView>("setPaymentMethods", AddToEndSingleStrategy::class.java) {
        /**
         * Typed as List but set from the ArrayList argument, which apply casts back.
         */
        val paymentMethods: List<PaymentMethodModel> = paymentMethods

        override fun apply(view: PaymentMethodView) {
            // The cast holds because the field is only ever assigned the ArrayList argument.
            view.setPaymentMethods(paymentMethods as ArrayList<PaymentMethodModel>)
        }
    }

    /**
     * On payment item selected
     */
    override fun onPaymentItemSelected(paymentMethod: PaymentMethodModel) {
        // AddToEndSingle replaces any earlier selection with this one.
        val command = OnPaymentItemSelectedCommand(paymentMethod)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPaymentItemSelected(paymentMethod)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class OnPaymentItemSelectedCommand(val paymentMethod: PaymentMethodModel) :
            ViewCommand<PaymentMethodView>("onPaymentItemSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.onPaymentItemSelected(paymentMethod)
        }
    }

    /**
     * On close payment method screen
     */
    override fun onClosePaymentView() {
        // OneExecution drops this after it is applied, so reopening the view does not close it.
        val command = OnClosePaymentViewCommand(OneExecutionStateStrategy::class.java, "onClosePaymentView")

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        // With no view attached, the views are not called and the after-apply step is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onClosePaymentView()
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class OnClosePaymentViewCommand(strategy: Class<out StateStrategy>, tag: String?) :
            ViewCommand<PaymentMethodView>(tag, strategy) {
        override fun apply(view: PaymentMethodView) {
            view.onClosePaymentView()
        }
    }

    /**
     * Not supported by this view state, always throws
     */
    override fun showMessage(text: String) {
        // Throws for every call, including a null text, and stores nothing.
        throw NullPointerException()
    }

    // applying this command always throws
    open inner class ShowMessageCommand protected constructor() :
            ViewCommand<PaymentMethodView>(null, null) {

        final override fun apply(view: PaymentMethodView) {
            throw NullPointerException()
        }
    }

    // applying this command always throws
    open inner class ShowMessage1Command protected constructor() :
            ViewCommand<PaymentMethodView>(null, null) {

        final override fun apply(view: PaymentMethodView) {
            throw NullPointerException()
        }
    }

    /**
     * Show message toast
     */
    override fun showMessageToast(title: String, text: String?) {
        val command = ShowMessageToastCommand(title, text)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, text)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageToastCommand(val title: String, val text: String?) :
            ViewCommand<PaymentMethodView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showMessageToast(title, text)
        }
    }

    /**
     * Show toast with error text
     */
    override fun showErrorToast(text: Int, isAlternative: Boolean) {
        // Toasts run once and are not replayed to views attached later.
        val command = ShowErrorToastCommand(text, isAlternative)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(text, isAlternative)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorToastCommand(val text: Int, val isAlternative: Boolean) :
            ViewCommand<PaymentMethodView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showErrorToast(text, isAlternative)
        }
    }

    /**
     * Show toast with info text
     */
    override fun showInfoToast(text: Int, length: Int?) {
        val command = ShowInfoToastCommand(text, length)

        // the command's strategy updates the stored state before the views get it
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(text, length)
        }

        // the command's strategy runs its after-apply step
        mViewCommands.afterApply(command)
    }

    inner class ShowInfoToastCommand(val text: Int, val length: Int?) :
            ViewCommand<PaymentMethodView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMethodView) {
            view.showInfoToast(text, length)
        }
    }
}
