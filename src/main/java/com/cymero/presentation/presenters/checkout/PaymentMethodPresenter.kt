/*
 * Backs the payment-method picker. On first attach it asks the interactor to set a default payment
 * if needed and subscribes to the payment-method list, showing the list and highlighting the
 * selected entry. Two fields keep apart the method already selected upstream
 * (chosenPaymentMethodInReact) and the user's current pick (chosenPaymentMethod).
 * savePaymentMethod compares them by methodId. It then either just closes the view or sends the
 * new pick through setPaymentsVariant, closing on success and routing failures through the cart
 * error processor.
 */
package com.cymero.presentation.presenters.checkout

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessingResult
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.domain.interactors.payment_methods.PaymentsExtended
import com.cymero.domain.models.checkout.payment.OpenPaymentModalFrom
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.event.cart.SelectPaymentMethodEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.checkout.PaymentMethodView
import javax.inject.Inject

private const val LOG_TAG = "PaymentPresenter"

@InjectViewState
@PresenterScope
class PaymentMethodPresenter @Inject constructor(
    context: Context,
    private val paymentMethodInteractor: PaymentMethodInteractor,
    private val cartErrorProcessor: CartErrorProcessor,
    private val analyticsService: AnalyticsService
) : BasePresenter<PaymentMethodView>(context) {
    var component: Any? = null

    /**
     * The user's current pick. It starts null and is set by onPaymentMethodChosen, or by
     * selectFirstPaymentInList when nothing is selected upstream.
     */
    private var chosenPaymentMethod: PaymentMethodModel? = null
    /**
     * The selected entry from the latest payment-method emission, treated as the saved choice;
     * null when no entry is selected.
     */
    private var chosenPaymentMethodInReact: PaymentMethodModel? = null
    var openFrom: OpenPaymentModalFrom? = null

    override fun onFirstViewAttach() {
        refreshPayments()
        listenPaymentMethods()
    }

    /**
     * The loader covers the call. An error only hides it and is logged, leaving the list to
     * whatever the listener delivers.
     */
    private fun refreshPayments() {
        paymentMethodInteractor.setDefaultPaymentIfNeed()
            .compose(async())
            .doOnSubscribe { viewState.showLoading() }
            .subscribe({
                logW(LOG_TAG, "Success to refresh payments")
                viewState.hideLoading()

            }, { error ->
                viewState.hideLoading()
                logSentry(LOG_TAG, "setDefaultPaymentIfNeed failed", error)
            })
    }

    /**
     * When an entry is selected upstream, the view highlights it but chosenPaymentMethod is left
     * unchanged; otherwise the first list entry becomes the pick. E.g. [A, B selected] highlights
     * B, [A, B] with none selected picks A, and an empty list picks nothing.
     */
    private fun listenPaymentMethods() {
        paymentMethodInteractor.listenPaymentMethods()
            .compose(asyncFlowable())
            .subscribe({ paymentData ->
                val defaultPayment = paymentData.paymentsExtendedList.firstOrNull { it.isSelected }

                chosenPaymentMethodInReact = defaultPayment?.paymentMethodModel

                viewState.setPaymentMethods(paymentData.paymentsExtendedList.map { it.paymentMethodModel })

                chosenPaymentMethodInReact?.let {
                    viewState.onPaymentItemSelected(it)
                } ?: run {
                    selectFirstPaymentInList(paymentData.paymentsExtendedList)
                }
            }, { error ->
                logSentry(LOG_TAG, "Failed to listen payment data", error)
            })
    }

    /**
     * The let is called even on null, so an empty list sets chosenPaymentMethod to null. The view
     * is told only when a method exists.
     */
    private fun selectFirstPaymentInList(payments: List<PaymentsExtended>) {
        payments.firstOrNull()?.paymentMethodModel.let {
            chosenPaymentMethod = it

            it?.let { payment ->
                viewState.onPaymentItemSelected(payment)
            }
        }
    }

    /**
     * Records the pick locally only; nothing is saved until savePaymentMethod.
     */
    fun onPaymentMethodChosen(paymentMethod: PaymentMethodModel) {
        chosenPaymentMethod = paymentMethod
        viewState.onPaymentItemSelected(paymentMethod)
    }

    /**
     * The analytics event is sent first, for the current pick if there is one, even when nothing
     * is saved afterwards.
     */
    fun savePaymentMethod() {
        sendAnalyticEvent()

        chosenPaymentMethodInReact?.let {
            processSavedInReactPayment(it)
        } ?: processNotSavedInReactPayment()
    }

    private fun sendAnalyticEvent() {
        chosenPaymentMethod?.let {
            analyticsService.logEvents(SelectPaymentMethodEvent(it.methodType))
        }
    }

    /**
     * No pick, or a pick with the same methodId as the saved method, just closes the view; only a
     * different methodId is saved. The comparison uses ids, not whole models.
     */
    private fun processSavedInReactPayment(savedMethodInReact: PaymentMethodModel) {
        if (chosenPaymentMethod == null) {
            viewState.onClosePaymentView()
            return
        }

        if (chosenPaymentMethod!!.methodId == savedMethodInReact.methodId) {
            viewState.onClosePaymentView()
        } else {
            savePaymentMethodAndClose(chosenPaymentMethod!!)
        }
    }

    /**
     * With nothing selected upstream, any pick is saved, and no pick just closes the view.
     */
    private fun processNotSavedInReactPayment() {
        if (chosenPaymentMethod == null) {
            viewState.onClosePaymentView()
        } else {
            savePaymentMethodAndClose(chosenPaymentMethod!!)
        }
    }

    /**
     * Sends the method and provider ids. On Success it closes the view, after a price-changed
     * toast if flagged. On Failure the view stays open, and the first error code is passed to
     * processCartErrors and logged. Thrown errors go to processCartErrors as exceptions.
     */
    private fun savePaymentMethodAndClose(chosenByUserPayment: PaymentMethodModel) {
        paymentMethodInteractor.setPaymentsVariant(chosenByUserPayment.methodId, chosenByUserPayment.providerId)
            .compose(asyncSingle())
            .doOnSubscribe { viewState.showLoading() }
            .doFinally { viewState.hideLoading() }
            .subscribe({ response ->
                when (response) {
                    is CartResult.Success -> {
                        logW(LOG_TAG, "Success to save payment data")
                        if (response.priceChanged) viewState.showErrorToast(R.string.checkout_error_price_changed, false)
                        viewState.onClosePaymentView()
                    }
                    is CartResult.Failure -> {
                        val errorCode = response.errorsData.firstOrNull()?.code
                        processCartErrors(errorCode)
                        logSentry(LOG_TAG, "For statistics: Error set payment", Throwable(errorCode))
                    }
                }
            }, { error ->
                processCartErrors(exception = error)
                logSentry(LOG_TAG, "Setting the payment method failed.", error)
            })
    }

    /**
     * Unlike CheckoutPresenter's version, every error goes through the processor, and a Failure
     * needing authorization closes the view instead of staying silent. If the processor itself
     * fails, the change-payment error is shown.
     */
    private fun processCartErrors(errorCode: String? = null, exception: Throwable? = null) {
        cartErrorProcessor
            .processCartErrorsSingle(errorCode, exception)
            .compose(asyncSingle())
            .subscribe({ resultProcessingError ->
                if (resultProcessingError is CartErrorProcessingResult.Failure) {
                    if (resultProcessingError.needAuth) {
                        viewState.onClosePaymentView()
                    } else {
                        viewState.showErrorToast(resultProcessingError.errorToShowRes, false)
                    }
                }
            }, { throwable ->
                viewState.showErrorToast(R.string.checkout_payment_error_change_payment, false)
                logSentry(LOG_TAG, "For statistics: processCartErrors failed", throwable)
            })
    }
}
