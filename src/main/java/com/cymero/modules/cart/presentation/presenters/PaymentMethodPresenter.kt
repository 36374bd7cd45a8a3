/*
 * Runs a payment method picker screen. On first attach it asks the interactor to set a default
 * payment if needed, then subscribes to the stream of payment methods, masks each method's name,
 * sends the list to the view and marks the selected item (or else the first) as chosen.
 * defaultPaymentMethod and fallbackPaymentMethod carry that choice from the stream handler to the
 * click handlers. Completing saves the choice through setPaymentsVariant and then closes the view.
 * Failures go through CartErrorProcessor, which decides whether to close the view, show a string
 * resource or only report the error.
 */
package com.cymero.modules.cart.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.cart.domain.interactors.error_processor.NeedAuthError
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.modules.cart.presentation.views.PaymentMethodView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.utils.checkout.PaymentMethodNameUtil
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class PaymentMethodPresenter @Inject constructor(
        context: Context,
        val paymentMethodInteractor: PaymentMethodInteractor,
        val cartErrorProcessor: CartErrorProcessor,
        val analyticsService: AnalyticsService
) : BasePresenter<PaymentMethodView>(context) {

    /**
     * Every stream emission overwrites this with the item marked as selected, or with null if
     * there is none. A click then replaces it until the next emission.
     */
    var defaultPaymentMethod: PaymentMethodModel? = null
    /**
     * Set only when an emission has no selected item, to that emission's first item. A later
     * emission that has a selection does not clear it, so onCompleteClicked checks
     * defaultPaymentMethod first.
     */
    var fallbackPaymentMethod: PaymentMethodModel? = null

    override fun onFirstViewAttach() {

        // Loading is hidden on both outcomes, and a failure is only reported. The listening below
        // starts without waiting for this call's result.
        paymentMethodInteractor.setDefaultPaymentIfNeed()
                .compose(AsyncTransformer(this))
                .doOnSubscribe { viewState.showLoading() }
                .subscribe({ viewState.hideLoading() },
                        {
                            viewState.hideLoading()
                            reportError("PaymentPresenter",
                                    "setDefaultPaymentIfNeed failed",
                                    cause = it)
                        })

        paymentMethodInteractor.listenPaymentMethods()
                .asyncFlowable(this)
                .subscribe(
                        { paymentMethodOutput ->
                            defaultPaymentMethod = paymentMethodOutput.paymentsExtendedList.firstOrNull { it.isSelected }?.paymentMethodModel
                            // The list gets copies with masked names. Default and fallback keep
                            // the unmasked models, so the item passed to onPaymentItemSelected can
                            // differ from its list entry in methodName.
                            val paymentMethods = paymentMethodOutput.paymentsExtendedList.map { output ->
                                output.paymentMethodModel.copy(
                                    methodName = PaymentMethodNameUtil.maskCardNumber(output.paymentMethodModel.methodName)
                                )
                            }
                            viewState.setPaymentMethods(ArrayList(paymentMethods))
                            // An empty emission gives an empty list, a null fallback and no
                            // selection call.
                            defaultPaymentMethod?.let {
                                viewState.onPaymentItemSelected(it)
                            } ?: run {
                                // Example: with items A and B and neither selected, fallback
                                // becomes A and A is shown as selected, while defaultPaymentMethod
                                // stays null.
                                fallbackPaymentMethod = paymentMethodOutput.paymentsExtendedList.firstOrNull()?.paymentMethodModel
                                fallbackPaymentMethod?.let {
                                    viewState.onPaymentItemSelected(it)
                                }
                            }
                        },
                        {
                            reportError("PaymentPresenter", "Failed to listen payment data", cause = it)
                        })

    }

    /** The picked method is shown as selected and kept until the user confirms it. */
    fun onPaymentMethodClicked(paymentMethod: PaymentMethodModel) {
        // The next stream emission resets this to the item the data marks as selected.
        defaultPaymentMethod = paymentMethod
        viewState.onPaymentItemSelected(paymentMethod)
    }

    /** Saves the selected method (else the first listed one) and closes the view. */
    fun onCompleteClicked() {
        (defaultPaymentMethod ?: fallbackPaymentMethod)?.let { savePaymentMethodAndClose(it) }
            ?: viewState.onClosePaymentView()
    }

    fun onCloseClicked() = viewState.onClosePaymentView()

    @SuppressLint("CheckResult")
    fun savePaymentMethodAndClose(paymentItem: PaymentMethodModel) {
        // Loading appears on subscribe and is hidden in doFinally, so it clears after success,
        // error and disposal alike.
        paymentMethodInteractor.setPaymentsVariant(
                methodId = paymentItem.methodId,
                providerId = paymentItem.providerId
        )
        .asyncSingle(this)
        .doOnSubscribe { viewState.showLoading() }
        .doFinally { viewState.hideLoading() }
        .subscribe({ result ->
            when (result) {
                is CartResult.Success -> {
                    logWarning("PaymentPresenter", "Success to save payment data")
                    // A successful save can still report a changed price; the toast is shown and
                    // the view closes in either case.
                    if (result.priceChanged) {
                        viewState.showErrorToast(R.string.cart_error_price_changed, false)
                    }
                    viewState.onClosePaymentView()
                }

                is CartResult.Failure -> {
                    val firstError = result.errorsData.firstOrNull()
                    // With no error entries, the code is an empty string, which is still wrapped
                    // and sent to the processor.
                    val code = firstError?.code ?: ""
                    processCartErrors(CartErrorCodeException(code))
                }
            }
        }, {
            // Thrown errors take the same processing path as Failure results, and they are also
            // reported.
            processCartErrors(it)
            reportError("PaymentPresenter",
                    "Setting the payment method failed.",
                    cause = it)
        })
    }

    private fun processCartErrors(errorParam: Throwable) {

        // processError maps the throwable to a result whose exception decides the reaction. A
        // NeedAuthError closes the view, a KnownCartError shows its message, and any other type is
        // only reported.
        cartErrorProcessor.processError(errorParam)
                .asyncSingle(this)
                .subscribe({ cartError ->
                    when (val processedError = cartError.exception) {
                        is NeedAuthError -> viewState.onClosePaymentView()
                        is KnownCartError -> {
                            // A zero resource id means there is no message to show
                            processedError.messageRes.takeIf { it != 0 }?.let(::showResource)
                        }
                        else -> reportError("PaymentPresenter",
                                "processCartErrors failed",
                                cause = processedError)
                    }
                }, {
                    // In the case of unknown errors, display the default message.
                    showResource(R.string.checkout_payment_error_change_payment)
                    reportError("PaymentPresenter",
                            "For statistics: processCartErrors failed",
                            cause = it)
                })
    }
}
