/*
 * Runs the payment method modal. On first attach it applies a default payment and listens to the
 * payment list. The list shows masked names and highlights the stored selection, or the first
 * entry when none is stored. Two fields drive saving. chosenPaymentMethodInReact holds the payment
 * the interactor marks selected, and chosenPaymentMethod holds the user's current pick.
 * savePaymentMethod closes at once when these share a methodId. Otherwise it calls
 * setPaymentsVariant and closes after success. Failures go through CartErrorProcessor, where
 * NeedAuthError closes the modal.
 */
package com.cymero.modules.checkout.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.di.scopes.PresenterScope
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.event.cart.SelectPaymentMethodEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.checkout.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.checkout.domain.interactors.error_processor.NeedAuthError
import com.cymero.modules.checkout.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.modules.checkout.domain.interactors.payment_methods.PaymentsExtended
import com.cymero.modules.checkout.domain.models.payment.OpenPaymentModalFrom
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.modules.checkout.presentation.views.PaymentMethodView
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.checkout.PaymentMethodNameUtil

import javax.inject.Inject

private const val LOG_TAG = "PaymentPresenter"

@PresenterScope
@InjectViewState
class PaymentMethodPresenter @Inject constructor(
    context: Context,
    private val paymentMethodInteractor: PaymentMethodInteractor,
    private val cartErrorProcessor: CartErrorProcessor,
    private val analyticsService: AnalyticsService
) : BasePresenter<PaymentMethodView>(context) {
    var component: Any? = null
    /**
     * The user's pick. It stays null until the user picks or the list has no stored selection, in
     * which case selectFirstPaymentInList sets it to the first entry.
     */
    private var chosenPaymentMethod: PaymentMethodModel? = null
    /**
     * The payment the interactor's data marks selected, kept with its name unmasked.
     */
    private var chosenPaymentMethodInReact: PaymentMethodModel? = null

    var openFrom: OpenPaymentModalFrom? = null

    override fun onFirstViewAttach() {
        refreshPayments()
        listenPaymentMethods()
    }

    /**
     * The loader is hidden on both success and error. A failure is only logged.
     */
    private fun refreshPayments() {
        paymentMethodInteractor.setDefaultPaymentIfNeed()
            .compose(async())
            .doOnSubscribe {
                viewState.showLoading()
            }
            .subscribe({
                logW(LOG_TAG, "Success to refresh payments")
                viewState.hideLoading()
            },
                { error ->
                    viewState.hideLoading()
                    logSentry(LOG_TAG, "setDefaultPaymentIfNeed failed", error)
                })
    }

    /**
     * Masked copies go to the view, while chosenPaymentMethodInReact keeps the original model.
     * When a stored selection exists, chosenPaymentMethod is not changed here.
     */
    private fun listenPaymentMethods() {
        paymentMethodInteractor.listenPaymentMethods()
            .compose(asyncFlowable())
            .subscribe({ output ->
                chosenPaymentMethodInReact = output.paymentsExtendedList.firstOrNull { it.isSelected }?.paymentMethodModel
                viewState.setPaymentMethods(
                    paymentMethods = output.paymentsExtendedList.map { it.paymentMethodModel.copy(
                        methodName = PaymentMethodNameUtil.maskCardNumber(it.paymentMethodModel.methodName)
                    ) }
                )

                chosenPaymentMethodInReact?.let { chosenPaymentInReatMethod ->
                    viewState.onPaymentItemSelected(chosenPaymentInReatMethod)
                } ?: selectFirstPaymentInList(paymentsExtendedList = output.paymentsExtendedList)
            },
                { error ->
                    logSentry(LOG_TAG, "Failed to listen payment data", error)
                })
    }

    /**
     * An empty list leaves chosenPaymentMethod null and highlights nothing.
     */
    private fun selectFirstPaymentInList(
        paymentsExtendedList: List<PaymentsExtended>
    ) {
        chosenPaymentMethod = paymentsExtendedList.firstOrNull()?.paymentMethodModel
        chosenPaymentMethod?.let { selectedPaymentModal ->
            viewState.onPaymentItemSelected(selectedPaymentModal)
        }
    }

    fun onPaymentMethodChosen(paymentMethod: PaymentMethodModel) {
        chosenPaymentMethod = paymentMethod
        viewState.onPaymentItemSelected(paymentMethod = paymentMethod)
    }

    /**
     * The analytics event is sent only when the user has a pick. Saving then depends on whether a
     * stored selection exists.
     */
    fun savePaymentMethod() {
        sendAnalyticEvent()
        // if user saved payment in react side
        chosenPaymentMethodInReact?.let{ paymentMethodInReact ->
            processSavedInReactPayment(savedMethodInReact = paymentMethodInReact)
        } ?: processNotSavedInReactPayment()
    }

    private fun sendAnalyticEvent() {
        chosenPaymentMethod?.let {
            analyticsService.logEvents(SelectPaymentMethodEvent(it.methodType))
        }
    }

    /**
     * If method chosen by user is differ to method saved in React side,
     * method by user should be saved in Native side.
     */
    private fun processSavedInReactPayment(savedMethodInReact: PaymentMethodModel) {
        // With no pick by the user, the modal closes and nothing is saved.
        val chosenByUserPayment = chosenPaymentMethod ?: run {
            viewState.onClosePaymentView()
            return
        }

        // Only methodId is compared, so a pick with the same methodId but another providerId
        // counts as unchanged.
        if (chosenByUserPayment.methodId == savedMethodInReact.methodId) {
            // close payment modal because same method was chosen
            viewState.onClosePaymentView()
        } else {
            savePaymentMethodAndClose(chosenByUserPayment = chosenByUserPayment)
        }
    }

    private fun processNotSavedInReactPayment() {
        val chosenByUserPayment = chosenPaymentMethod ?: run {
            // this case shouldn't be def default payment will be set every view creation
            viewState.onClosePaymentView()
            return
        }
        savePaymentMethodAndClose(chosenByUserPayment = chosenByUserPayment)
    }

    /**
     * Both ids are sent. The modal closes only on Success, after an optional price-changed toast.
     * A Failure is turned into a CartErrorCodeException with its first error code, or an empty
     * code.
     */
    private fun savePaymentMethodAndClose(chosenByUserPayment: PaymentMethodModel) {
        paymentMethodInteractor.setPaymentsVariant(
            methodId = chosenByUserPayment.methodId,
            providerId = chosenByUserPayment.providerId
        )
            .compose(asyncSingle())
            .doOnSubscribe { viewState.showLoading() }
            .doFinally { viewState.hideLoading() }
            .subscribe(
                { cartData ->
                    when (cartData) {
                        is CartResult.Success -> {
                            logW(LOG_TAG, "Success to save payment data")
                            if (cartData.priceChanged) {
                                viewState.showErrorToast(R.string.checkout_error_price_changed, false)
                            }
                            viewState.onClosePaymentView()
                        }
                        is CartResult.Failure -> {
                            val errorCode = cartData.errorsData.firstOrNull()?.code.orEmpty()
                            processCartErrors(exception = CartErrorCodeException(errorCode))
                        }
                    }
                },
                { throwable ->
                    processCartErrors(exception = throwable)
                    // A thrown error goes through the error processor and is also reported to
                    // Sentry.
                    logSentry(LOG_TAG, "Setting the payment method failed.", throwable)
                }
            )
    }

    /**
     * NeedAuthError is matched before KnownCartError and closes the modal. A known error with a
     * non-zero resource shows a toast, and any other result is logged. If processing itself fails,
     * the generic change-payment error is shown.
     */
    private fun processCartErrors(exception: Throwable) {
        cartErrorProcessor.processCartErrors(exception = exception)
            .compose(asyncSingle())
            .subscribe(
                { errorProcessingResult ->
                    when (val error = errorProcessingResult.exception) {
                        is NeedAuthError -> viewState.onClosePaymentView()
                        is KnownCartError -> error.errorToShowRes.takeIf { it != 0 }?.let { viewState.showErrorToast(it, false) }
                        else -> logSentry(
                            LOG_TAG,
                            "processCartErrors failed",
                            errorProcessingResult.exception
                        )
                    }
                },
                { error ->
                    viewState.showErrorToast(R.string.checkout_payment_error_change_payment, false)
                    logSentry(LOG_TAG, "For statistics: processCartErrors failed", error)
                }
            )
    }
}
