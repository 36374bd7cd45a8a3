/*
 * Drives the payment screen. On first attach it asks which payment type the cart uses, then either
 * shows the platform wallet sheet or starts checkout at once. startCheckout branches on the kind
 * of PaymentInfo returned: a web page for a new card, status polling for a saved card, or
 * finishing the wallet authorization with the PaymentData the sheet produced. Paths that succeed
 * end on the order-status screen. Most failure paths rebuild the cart through
 * rebuildCartAfterFailure before updating the view, and report analytics on the way. cartId and
 * paymentId are filled in as the flow goes and are read by later callbacks; only the
 * payment-result subscription is stored, so it can be replaced or disposed.
 */
package com.cymero.modules.payment.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context

import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.wallet.PaymentData
import com.cymero.di.qualifiers.CheckoutTimeChange
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.errors.payment.CartValidationCustomerException
import com.cymero.model.errors.payment.CartValidationEmptyEmailException
import com.cymero.model.errors.payment.CartValidationException
import com.cymero.model.errors.payment.EmptyUserTokenException
import com.cymero.model.errors.payment.IntervalException
import com.cymero.model.errors.payment.PaymentBackendErrorException
import com.cymero.model.errors.payment.PaymentException
import com.cymero.model.errors.payment.PaymentFailedStatusException
import com.cymero.model.errors.payment.PlatformPayRejectException
import com.cymero.model.errors.payment.ServiceException
import com.cymero.model.errors.payment.UnknownCheckoutStartException
import com.cymero.model.payment.PaymentInfo
import com.cymero.model.cart.PaymentTypeEnum
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.payment.analytics_events.CheckoutRejectEvent
import com.cymero.modules.payment.analytics_events.PaymentFailEvent
import com.cymero.modules.payment.analytics_events.PaymentFailedBankRejectEvent
import com.cymero.modules.payment.analytics_events.PaymentFailedNativeRejectEvent
import com.cymero.modules.payment.analytics_events.PaymentFailedSuccess
import com.cymero.modules.payment.analytics_events.PaymentInitiatedEvent
import com.cymero.modules.payment.domain.interactors.CheckoutStartInteractor
import com.cymero.modules.payment.domain.interactors.FinishPlatformPayInteractor
import com.cymero.modules.payment.domain.interactors.PaymentResultInteractor
import com.cymero.modules.payment.domain.interactors.RebuildCartInteractor
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.modules.payment.presentation.views.PaymentView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.cymero.kfc_delivery.R

/**
 * The view is driven only through viewState, so commands reach whatever view is attached. Every
 * collaborator arrives through the injected constructor, and the time-select interactor is the
 * qualified checkout-time variant.
 */
@CheckoutTimeChange
@InjectViewState
@PresenterScope
class PaymentPresenter @Inject constructor(
    context: Context,
    private val checkoutStartInteractor: CheckoutStartInteractor,
    private val paymentResultInteractor: PaymentResultInteractor,
    private val rebuildCartInteractor: RebuildCartInteractor,
    private val paymentRepository: PaymentRepository,
    val userRepository: UserRepository,
    private val finishPlatformPayInteractor: FinishPlatformPayInteractor,
    private val analyticsService: AnalyticsService,
    private val router: KfcRouter,
    @CheckoutTimeChange private val timeSelectInteractor: TimeSelectInteractor,
    private val appauthLogInRouterInteractor: AuthLogInRouterInteractor
) : BasePresenter<PaymentView>(context) {

    companion object {
        private const val TAG = "PaymentPresenter"
    }

    /**
     * Taken from the first element of the payment-type pair, and null until that call succeeds.
     * The new-card cancel path and startListeningOrderStatus both check it and fall back to
     * opening the cart.
     */
    private var cartId: Long? = null
    /**
     * The checkout id of the last started checkout, set before branching on the payment kind; the
     * new-card cancel path passes it with cartId to removeCard.
     */
    private var paymentId: Long? = null
    /**
     * Stored so that a second call to startListeningOrderStatus replaces the old listener and
     * onDestroy can stop polling. The other subscriptions in this class are not kept.
     */
    private var paymentResultDisposable: Disposable? = null

    /**
     * The listener is disposed before super so that no result arrives after the presenter is torn
     * down.
     */
    override fun onDestroy() {
        paymentResultDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Payment starts by itself once, on the first attach of a view; a reattached view does not
     * restart it.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        startPay()
    }

    fun startPay() {
        viewState.showWaitLoader()
        // The pair holds the cart id and the payment type. For GOOGLE_PAY the wallet sheet is
        // shown and checkout continues later through startCheckout with the returned PaymentData.
        // Any other type starts checkout right away.
        checkoutStartInteractor.getPaymentType()
            .async()
            .subscribe({ pair ->
                cartId = pair.first
                if (pair.second == PaymentTypeEnum.GOOGLE_PAY) {
                    // This nested subscription is not stored, so onDestroy does not cancel it.
                    checkoutStartInteractor.getInitPlatformPayData().async().subscribe(
                        { initData -> viewState.showPlatformPay(initData) },
                        { error ->
                            reportError(TAG, "Failed to getInitPlatformPayData", cause = error)
                            onStartCheckoutError(error)
                        }
                    )
                } else {
                    // No wallet data exists here. If the backend still answered with
                    // PlatformPayPaymentInfo, startCheckout would treat the null data as a payment
                    // failure.
                    startCheckout(paymentData = null)
                }
            }, { error ->
                reportError(TAG, "Failed to getPaymentType", cause = error)
                onStartCheckoutError(error)
            })
    }

    /**
     * Branches are tested in order, so an exception matching an earlier type never reaches a later
     * one. Each known type gets its own message resource; the customer-validation branch sends the
     * user to sign in instead.
     */
    private fun onStartCheckoutError(e: Throwable) {
        when (e) {
            is PaymentException -> processStartCheckoutError(e.httpStatus, e.errorCode, e.code, e.description, e.details)
            is IntervalException -> processStartCheckoutError(R.string.payment_interval_error, e.errorCode, e.code, e.description, e.details)
            is ServiceException -> processStartCheckoutError(R.string.payment_service_error, e.errorCode, e.code, e.description, e.details)
            is CartValidationException -> {
                // The toast appears at once, before the cart rebuild. processStartCheckoutError
                // then shows the same resource again through showPaymentFailure once the rebuild
                // finishes.
                viewState.showErrorToast(R.string.payment_update_cart_fail_error, isLong = false)
                processStartCheckoutError(R.string.payment_update_cart_fail_error, e.errorCode, e.code, e.description, e.details)
            }
            is CartValidationEmptyEmailException -> processStartCheckoutError(R.string.checkout_billing_error_echeck_message, e.errorCode, e.code, e.description, e.details)
            is CartValidationCustomerException -> {
                // The reject is reported, and the cart is then closed and the auth flow started
                // whether or not the rebuild succeeded, because the callback ignores its flag.
                analyticsService.reportEvents(CheckoutRejectEvent(e.code, e.description))
                rebuildCartAfterFailure {
                    router.closeCart()
                    appauthLogInRouterInteractor.startAuthFlow(false, false)
                }
            }
            is EmptyUserTokenException -> showErrorWithDefaults(description = e.message ?: "", resId = R.string.no_user_token_error)
            is PaymentBackendErrorException -> showErrorWithDefaults(code = e.code, description = e.description, errorCode = e.errorCode, details = e.details)
            is UnknownCheckoutStartException -> showErrorWithDefaults(errorCode = e.errorCode)
            else -> {
                // Any other throwable is reported with its cause and shown with the generic
                // message and default fields.
                reportError(
                    TAG,
                    "Unexpected type of exception in CheckoutStart. Can't get cartId.",
                    cause = e
                )
                showErrorWithDefaults()
            }
        }
    }

    /**
     * Fills the missing error fields with defaults, with errorCode 0 and the generic error
     * resource, so that every branch ends in processStartCheckoutError.
     */
    private fun showErrorWithDefaults(
        code: String? = "",
        description: String? = "",
        errorCode: Long = 0,
        details: String? = "",
        resId: Int = R.string.default_error
    ) {
        processStartCheckoutError(resId, errorCode, code, description, details)
    }

    /**
     * No cart error message is passed, so the view always opens the plain cart after the fixed
     * payment-failed toast.
     */
    private fun showPaymentFailed(cartId: Long, simpleStatus: String?, details: String?) {
        showPaymentFailure(R.string.payment_fail_error, cartId, null, simpleStatus, details)
    }

    private fun showPaymentFailure(
        resId: Int,
        cartId: Long,
        cartErrorMessage: String?,
        simpleStatus: String?,
        details: String?
    ) {
        // When details is null the analytics description falls back to the status; for example,
        // status REJECTED gives "checkout simple status is REJECTED".
        analyticsService.dispatchEvents(
            listOf(
                PaymentFailEvent(
                    cartId = cartId,
                    errorDescription = details ?: "checkout simple status is $simpleStatus"
                )
            )
        )

        viewState.showErrorToast(resId, false)
        // A null message opens the plain cart, and any other value opens the cart carrying that
        // message.
        when (cartErrorMessage) {
            null -> viewState.openCart()
            else -> viewState.openCartWithError(cartErrorMessage)
        }
    }

    /**
     * A user cancel is only logged as a warning, with no analytics events. The cart is rebuilt and
     * then opened whatever the rebuild outcome.
     */
    fun onPlatformPayCancel() {
        logWarning(TAG, "Platform pay canceled")
        rebuildCartAfterFailure {
            viewState.openCart()
        }
    }

    fun onPlatformPayFailure() {
        reportError(
            TAG,
            "Failed to execute Platform pay"
        )

        // The wallet can fail before cartId is known; in that case 0 is used both in the analytics
        // events and in the failure report.
        val currentCartId = cartId ?: 0L

        analyticsService.reportEvents(
            PaymentFailedNativeRejectEvent(currentCartId),
            PaymentFailedSuccess(PaymentFailedSuccess.FailedReason.NATIVE)
        )
        // The rebuild outcome is ignored, and the failure screen is shown either way.
        rebuildCartAfterFailure {
            showPaymentFailed(currentCartId, null, "Payment with google pay failed")
        }
    }

    private fun processStartCheckoutError(
        resId: Int,
        errorCode: Long,
        code: String?,
        description: String?,
        details: String?
    ) {
        // A null code or description is sent to analytics as an empty string.
        analyticsService.dispatchEvents(listOf(CheckoutRejectEvent(code ?: "", description ?: "")))
        rebuildCartAfterFailure {
            showPaymentFailure(resId, errorCode, code, details, description)
        }
    }

    /**
     * Invokes the callback on the main thread with true after a successful rebuild and false after
     * a failed one. The subscription is not stored, so onDestroy does not cancel it. The callers
     * in this class ignore the flag.
     */
    @SuppressLint("CheckResult")
    private fun rebuildCartAfterFailure(function: ((success: Boolean) -> Unit)?) {
        rebuildCartInteractor.rebuildCartAfterFailure()
            .async()
            .subscribe(
                { function?.invoke(true) },
                { error ->
                    reportError(TAG, "rebuildCartAfterFailure FAILED", cause = error)
                    function?.invoke(false)
                }
            )
    }

    /**
     * Implemented inline in startCheckout and handed to the view together with the payment URL.
     * The view reports the outcome of the new-card web page through these methods.
     */
    interface NewCardPaymentCallback {
        fun onCancel()
        fun onCardPaymentSuccess()
        fun onBankRejected(textError: String?)
    }

    @SuppressLint("CheckResult")
    fun startCheckout(paymentData: PaymentData?) {

        // paymentId is assigned before the branch, so the cancel callback created below can read
        // it later.
        checkoutStartInteractor.startCheckout()
            .async()
            .subscribe({ paymentInfo ->

                paymentId = paymentInfo.checkoutId

                when (paymentInfo) {
                    is PaymentInfo.NewCardPaymentInfo -> {
                        viewState.hideWaitLoader()
                        val callback = object : NewCardPaymentCallback {
                            override fun onCancel() {
                                logWarning(
                                    TAG,
                                    "New card pay canceled"
                                )
                                viewState.hidePaymentWebView()
                                viewState.showWaitLoader()
                                // Without a cart id there is nothing to remove or rebuild, so the
                                // error is reported and the cart is opened directly.
                                when (cartId) {
                                    null -> {
                                        reportError(
                                            TAG,
                                            "cancelCheckout FAILED with cartId == null"
                                        )
                                        viewState.openCart()
                                    }
                                    else -> {
                                        // Removes the card first and rebuilds the cart only after
                                        // that completes. The cart opens whether the chain
                                        // succeeds or fails.
                                        paymentRepository.removeCard(paymentId!!, cartId!!)
                                            .andThen(rebuildCartInteractor.rebuildCartAfterFailure())
                                            .async()
                                            .subscribe({ viewState.openCart() }, { error ->
                                                reportError(TAG, "cancelCheckout FAILED", cause = error)
                                                viewState.openCart()
                                            })
                                    }
                                }
                            }

                            // Polling uses the checkout id of this payment, and status updates
                            // then come from startListeningOrderStatus.
                            override fun onCardPaymentSuccess() {
                                viewState.hidePaymentWebView()
                                viewState.showWaitingPaymentLoader()
                                startListeningOrderStatus(paymentInfo.checkoutId, paymentInfo.methodType)
                            }

                            // Reports both the bank reject and the failure reason before
                            // rebuilding. The fixed details text is passed to showPaymentFailed.
                            override fun onBankRejected(textError: String?) {
                                viewState.hidePaymentWebView()
                                viewState.showWaitLoader()

                                analyticsService.reportEvents(
                                    PaymentFailedBankRejectEvent(textError),
                                    PaymentFailedSuccess(PaymentFailedSuccess.FailedReason.BANK)
                                )
                                rebuildCartAfterFailure {
                                    showPaymentFailed(paymentInfo.cartId, null, "Payment with new card failed")
                                }
                            }
                        }
                        viewState.showPaymentWebView(paymentInfo.paymentUrl, callback)
                    }
                    is PaymentInfo.SavedCardPaymentInfo -> {
                        viewState.hideWaitLoader()
                        viewState.showWaitingPaymentLoader()
                        startListeningOrderStatus(paymentInfo.checkoutId, paymentInfo.methodType)
                    }
                    is PaymentInfo.PlatformPayPaymentInfo -> {
                        // A local helper for the case where checkout returned wallet info but no
                        // PaymentData was passed in.
                        fun onPayFailure() {
                            rebuildCartAfterFailure {
                                showPaymentFailed(paymentInfo.cartId, null, "Payment with google pay failed")
                            }
                        }

                        if (paymentData == null) {
                            onPayFailure()
                        } else {
                            viewState.hideWaitLoader()
                            viewState.showWaitingPaymentLoader()
                            finishPlatformPayInteractor.execute(
                                paymentInfo,
                                paymentData
                            )
                                .async()
                                .subscribe(
                                    { openStatus() },
                                { error ->

                                    if (error is PlatformPayRejectException) {
                                        // A PlatformPayRejectException is only logged at info
                                        // level without its cause; any other error is reported
                                        // with its cause.
                                        logInfo(
                                            TAG,
                                            "Failed to finishAuthorize Platform pay"
                                        )
                                    }
                                    else {
                                        reportError(
                                            TAG,
                                            "Failed to finishAuthorize Platform pay",
                                            cause = error
                                        )
                                    }
                                    rebuildCartAfterFailure {
                                        // The details text wraps the error message in literal
                                        // braces; for example, the message "declined" gives
                                        // "...Platform pay: {declined}".
                                        showPaymentFailed(
                                            paymentInfo.cartId,
                                            null,
                                            "Failed to finishAuthorize Platform pay: {${error.message}}"
                                        )
                                    }
                                })
                        }
                    }
                }

            }, { error ->
                reportError(TAG, "Failed to start checkout", cause = error)
                // Checkout start errors go through the same mapping as payment-type errors.
                onStartCheckoutError(error)
            })
    }

    @SuppressLint("CheckResult")
    fun startListeningOrderStatus(paymentId: Long, methodType: String?) {
        // With no cart id the success rebuild cannot run, so the error is reported and the cart is
        // opened without polling.
        if (cartId == null) {
            reportError(TAG,
                "startListeningOrderStatus FAILED with cartId == null"
            )
            viewState.openCart()
            return
        }

        // The parameter shadows the paymentId field, which is left untouched. Any earlier listener
        // is disposed first, so at most one poll stays active.
        paymentResultDisposable?.dispose()
        paymentResultDisposable = paymentResultInteractor.listenPaymentResult(paymentId)
            .async()
            .subscribe({ order ->
                if (order.isSuccess) {
                    // Errors from the success rebuild are reported and swallowed, so the default
                    // interval is still set. The status screen then opens after either outcome; a
                    // null methodType becomes an empty string.
                    rebuildCartInteractor.rebuildCartAfterSuccess(cartId!!, methodType ?: "")
                        .onErrorResumeNext { e ->
                            reportError(TAG, "rebuildCartAfterSuccess FAILED ", cause = e)
                            Completable.complete()
                        }
                        .andThen(timeSelectInteractor.setDefaultInterval())
                        .async()
                        .subscribe(
                            {
                                openStatus()
                            },
                            {
                                reportError(
                                    TAG,
                                    "Error setDefaultIntervalIfNeed with forceUpdate = true",
                                    cause = it
                                )
                                openStatus()
                            }
                        )
                } else {
                    val error = order.exceptionOrNull()

                    // A failed status carries order data. Its cart id, or 0 when that is missing,
                    // and its status feed the failure screen.
                    if (error is PaymentFailedStatusException) {
                        rebuildCartAfterFailure {
                            showPaymentFailed(error.orderData.cartId ?: 0, error.orderData.status, null)
                        }
                    } else {
                        // Any other failure shows the generic order-status message and closes the
                        // payment screen after the rebuild.
                        viewState.showErrorToast(R.string.order_status_error_default_message, false)
                        rebuildCartAfterFailure {
                            viewState.closePayment()
                        }
                    }
                }

            }, { error ->
                reportError(
                    TAG,
                    "listenPaymentResult() stopped: ",
                    cause = error
                )
                // An error that ends the listening stream is handled like an unknown status
                // failure.
                viewState.showErrorToast(R.string.order_status_error_default_message, false)
                rebuildCartAfterFailure {
                    viewState.closePayment()
                }
            })

        //Событие в аналитике
        analyticsService.dispatchEvents(listOf(PaymentInitiatedEvent()))
    }

    /**
     * Shared by the wallet success path and by both outcomes of the post-success chain.
     */
    private fun openStatus() {
        viewState.openOrderStatus()
    }

    /**
     * Runs the upstream work on the io scheduler and delivers results on the main thread, so every
     * viewState call in the subscribers happens on the main thread.
     */
    private fun <T> Single<T>.async(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The same scheduler pairing for Completable chains such as the cart rebuilds.
     */
    private fun Completable.async(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
