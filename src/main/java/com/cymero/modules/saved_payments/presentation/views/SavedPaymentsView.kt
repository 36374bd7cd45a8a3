/*
 * Defines the contract a saved-payments screen must fulfil: showing a list of payment methods,
 * edit/delete/add/select controls, an add-card warning, a loading state and a delete-confirmation
 * alert. Each method's strategy annotation tells the view-state layer whether a call is replayed
 * when a view reattaches or delivered only once.
 */
package com.cymero.modules.saved_payments.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.presentation.views.BaseView

interface SavedPaymentsView : BaseView {

    /**
     * One-shot: delivered once and not replayed after a configuration change, so the success
     * message does not reappear.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddCardSuccessMessage(message: String)

    /**
     * Only the most recent call of this kind is kept for replay, so a reattached view receives
     * just the latest list and flags.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePayments(payments: List<PaymentMethodModel>, editable: Boolean, userCancelled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEditCardsState(editEnabled: Boolean, deleteEnabled: Boolean, addEnabled: Boolean, selectEnabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateAddCardInfo(showAddWarning: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeleteCardAlert(paymentMethodModel: PaymentMethodModel, visible: Boolean)
}
