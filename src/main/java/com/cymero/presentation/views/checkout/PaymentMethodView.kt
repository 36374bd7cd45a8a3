/*
 * Declares what a payment-method screen must render: the list of methods, a loading state, the
 * chosen method and a one-time close. The annotations decide which calls are replayed to a view
 * that attaches later. Every call except onClosePaymentView keeps only its latest call for replay.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import com.cymero.presentation.views.BaseView

interface PaymentMethodView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setPaymentMethods(paymentMethods: List<PaymentMethodModel>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onPaymentItemSelected(paymentMethod: PaymentMethodModel)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onClosePaymentView()
}
