/*
 * Commands a presenter sends to the payment method picker; the list, selection and loading calls
 * stay in state for reattached views, while closing runs once.
 */
package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.presentation.views.BaseView

import java.util.ArrayList

interface PaymentMethodView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setPaymentMethods(paymentMethods: ArrayList<PaymentMethodModel>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onPaymentItemSelected(paymentMethod: PaymentMethodModel)

    /**
     * Tagged apart from hideLoading, so both stay stored; a reattached view replays them in the
     * order of their latest calls.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onClosePaymentView()
}
