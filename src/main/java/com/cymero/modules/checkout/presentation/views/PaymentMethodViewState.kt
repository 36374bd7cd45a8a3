/*
 * Sits between a presenter and any attached PaymentMethodView, recording each call as a command
 * before forwarding it. Every override builds a command and hands it to mViewCommands.beforeApply,
 * so the command's strategy can queue it. It then calls each attached view and finally afterApply,
 * so the strategy can drop one-shot commands. The queue is what a newly attached view receives, in
 * queue order. So the strategy named in each inner command class decides what a recreated screen
 * sees again.
 */
package com.cymero.modules.checkout.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel

/**
 * Overrides both the screen's own methods and those PaymentMethodView takes from BaseView, such as
 * showMessage and the toast calls.
 */
open class `PaymentMethodView$$State` : MvpViewState<PaymentMethodView>(), PaymentMethodView {

	override fun showLoading() {
		val command = ShowLoadingCommand()
		mViewCommands.beforeApply(command)

		// With no view attached, the method returns right after beforeApply, so the command stays
		// queued and reaches the next view that attaches. Because afterApply is skipped, even a
		// one-shot command waits for that view instead of being lost.
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.showLoading()

		// Lets the strategy trim the queue after delivery: AddToEndSingleStrategy keeps the
		// command, OneExecutionStateStrategy removes it.
		mViewCommands.afterApply(command)
	}

	/**
	 * Example: showLoading then hideLoading leaves [ShowLoading, HideLoading], so a re-attached
	 * view replays both and ends hidden. A later showLoading removes the old ShowLoadingCommand
	 * and appends a new one, giving [HideLoading, ShowLoading], so replay ends showing.
	 */
	override fun hideLoading() {
		val command = HideLoadingCommand()
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.hideLoading()

		mViewCommands.afterApply(command)
	}

	override fun onPaymentItemSelected(model: PaymentMethodModel) {
		val command = OnPaymentItemSelectedCommand(model)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.onPaymentItemSelected(model)

		mViewCommands.afterApply(command)
	}

	override fun onClosePaymentView() {
		val command = OnClosePaymentViewCommand()
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.onClosePaymentView()

		mViewCommands.afterApply(command)
	}

	/**
	 * The list is held inside the command and replayed from there; a newer call replaces the older
	 * command rather than queuing a second list.
	 */
	override fun setPaymentMethods(list: List<PaymentMethodModel>) {
		val command = SetPaymentMethodsCommand(list)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.setPaymentMethods(list)

		mViewCommands.afterApply(command)
	}

	/**
	 * Queued with AddToEndSingleStrategy, so unlike the messages and toasts below, the review
	 * window is shown again to a re-attached view.
	 */
	override fun showReviewWindow() {
		val command = ShowReviewWindowCommand()
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.showReviewWindow()

		mViewCommands.afterApply(command)
	}

	/**
	 * This and the three toast methods use OneExecutionStateStrategy: each message is delivered
	 * once and then dropped, so a recreated screen does not show it again.
	 */
	override fun showMessage(message: String) {
		val command = ShowMessageCommand(message)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.showMessage(message)

		mViewCommands.afterApply(command)
	}


	override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
		val command = ShowInfoToastCommand(messageRes, showIconRes)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.showInfoToast(messageRes, showIconRes)

		mViewCommands.afterApply(command)
	}

	override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
		val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.showErrorToast(errorMessageRes, isFatalError)

		mViewCommands.afterApply(command)
	}

	override fun showMessageToast(message: String, details: String?) {
		val command = ShowMessageToastCommand(message, details)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews)
			view.showMessageToast(message, details)

		mViewCommands.afterApply(command)
	}


	/**
	 * Each inner command keeps the call's arguments, and its apply repeats the call on the given
	 * view. AddToEndSingleStrategy compares command classes when it drops an older command of the
	 * same kind.
	 */
	inner class ShowLoadingCommand : ViewCommand<PaymentMethodView>(
			"showLoading", AddToEndSingleStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.showLoading()
		}
	}

	inner class HideLoadingCommand : ViewCommand<PaymentMethodView>(
			"hideLoading", AddToEndSingleStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.hideLoading()
		}
	}

	/**
	 * A new selection replaces the earlier command, so only the latest chosen model is replayed.
	 */
	inner class OnPaymentItemSelectedCommand(val paymentMethod: PaymentMethodModel) :
			ViewCommand<PaymentMethodView>(
					"onPaymentItemSelected", AddToEndSingleStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.onPaymentItemSelected(paymentMethod)
		}
	}

	/**
	 * Matches the interface's OneExecutionStateStrategy, so closing is applied once and not on
	 * later attaches.
	 */
	inner class OnClosePaymentViewCommand : ViewCommand<PaymentMethodView>(
			"onClosePaymentView", OneExecutionStateStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.onClosePaymentView()
		}
	}

	inner class SetPaymentMethodsCommand(val paymentMethods: List<PaymentMethodModel>) :
			ViewCommand<PaymentMethodView>(
					"setPaymentMethods", AddToEndSingleStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.setPaymentMethods(paymentMethods)
		}
	}

	inner class ShowReviewWindowCommand : ViewCommand<PaymentMethodView>(
			"showReviewWindow", AddToEndSingleStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.showReviewWindow()
		}
	}

	inner class ShowMessageCommand(val message: String) :
			ViewCommand<PaymentMethodView>(
					"showMessage", OneExecutionStateStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.showMessage(message)
		}
	}


	/**
	 * showIconRes may be null and is passed to the view unchanged.
	 */
	inner class ShowInfoToastCommand(val messageRes: Int, val showIconRes: Int?) :
			ViewCommand<PaymentMethodView>(
					"showInfoToast", OneExecutionStateStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.showInfoToast(messageRes, showIconRes)
		}
	}

	inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) :
			ViewCommand<PaymentMethodView>(
					"showErrorToast", OneExecutionStateStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.showErrorToast(errorMessageRes, isFatalError)
		}
	}

	inner class ShowMessageToastCommand(val message: String, val details: String?) :
			ViewCommand<PaymentMethodView>(
					"showMessageToast", OneExecutionStateStrategy::class.java) {

		override fun apply(view: PaymentMethodView) {
			view.showMessageToast(message, details)
		}
	}

}
