/*
 * Declares what a presenter can tell the payment-method selection screen: loading, the list of
 * methods, the chosen method and closing. Each annotation decides how the view state keeps that
 * call for replay to a view that attaches later.
 */
package com.cymero.modules.checkout.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.presentation.views.BaseView

interface PaymentMethodView : BaseView {

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showLoading()

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun hideLoading()

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun onPaymentItemSelected(paymentMethod: PaymentMethodModel)

	/**
	 * Delivered once and then dropped, so a recreated screen does not close itself again.
	 */
	@StateStrategyType(OneExecutionStateStrategy::class)
	fun onClosePaymentView()

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun setPaymentMethods(paymentMethods: List<PaymentMethodModel>)

}
