/*
 * Runs the payment screen as the view side of PaymentPresenter: the presenter calls these methods
 * to show or hide loaders, start Google Pay, load a bank card page in a WebView, or leave through
 * the router. A Google Pay result comes back in onActivityResult and goes to the presenter as
 * checkout, cancel or failure. Redirects inside the WebView are matched by handlePaymentUrl and,
 * like load errors and the toolbar's back button, reported to the NewCardPaymentCallback.
 * fragmentRecreated is set here in onCreate, and appRecreated is set by the presenter binder;
 * together they suppress a repeated Google Pay request and tag late results in analytics. binding
 * exists only from onCreateView to onDestroyView, and the view methods that use binding!! must be
 * called only in that window.
 */
package com.cymero.modules.payment.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.cymero.databinding.PaymentLayoutBinding
import com.cymero.extensions.getHistoryUrls
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.payment.InitPlatformPayData
import com.cymero.modules.payment.analytics_events.TechPaymentResultAfterAppRecreate
import com.cymero.modules.payment.analytics_events.TechPaymentResultAfterFragmentRecreate
import com.cymero.modules.payment.analytics_events.TechSkipDuplicatePlatformPayCall
import com.cymero.modules.payment.di.PaymentScreenComponent
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter
import com.cymero.modules.payment.presentation.views.PaymentView
import com.cymero.modules.payment.utils.platform_pay.GooglePayService
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R
import javax.inject.Inject

class PaymentFragmentMvp : MvpBaseFragment(),
    PaymentView {

    /**
     * Set in onCreateView and nulled in onDestroyView; the WebView client reads it with ?. because
     * it can outlive the view.
     */
    var binding: PaymentLayoutBinding? = null

    /**
     * True when onCreate received saved state; the presenter binder reads it to decide
     * appRecreated.
     */
    var fragmentRecreated = false
    /**
     * Set by the presenter binder only when a fresh presenter is built for a fragment that
     * restored saved state, so it implies fragmentRecreated.
     */
    var appRecreated = false

    @Inject
    lateinit var router: KfcRouter

    @Inject
    lateinit var googlePlayService: GooglePayService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @InjectPresenter
    lateinit var presenter: PaymentPresenter

    override fun openOrderStatus() {
        router.replaceScreen(
            Screens.getOrderStatusScreen(
                needOpenTracker = true,
                isCheckoutOrder = true
            )
        )
    }

    override fun showWaitLoader() {
        // Leaves the title text unchanged, so it shows whatever the last loader call set.
        binding!!.container.visibility = View.VISIBLE
    }

    override fun hideWaitingPaymentLoader() {
        binding!!.apply {
            container.visibility = View.GONE
            // Restores the default waiting text after showWaitingPaymentLoader replaced it with
            // the approval text.
            title.text = getString(R.string.payment_wait)
        }
    }

    override fun openCart() {
        router.replaceScreen(Screens.cart())
    }

    override fun showWaitingPaymentLoader() {
        binding!!.apply {
            container.visibility = View.VISIBLE
            title.text = getString(R.string.payment_approvement)
        }
    }

    override fun hidePaymentWebView() {
        binding!!.footer.visibility = View.GONE
    }

    override fun closePayment() {
        router.exit()
    }

    override fun openCartWithError(errorCode: String) {
        router.replaceScreen(
            Screens.getCartHostScreen(errorCode)
        )
    }

    override fun showPlatformPay(paymentInfo: InitPlatformPayData) {
        // A presenter rebuilt for a restored fragment would start Google Pay again, so the request
        // is skipped and only an analytics event is sent.
        if (appRecreated) {
            analyticsService.dispatchEvents(listOf(TechSkipDuplicatePlatformPayCall()))
            return
        }

        try {
            googlePlayService.requestPayment(
                activity = requireActivity(),
                priceCents = paymentInfo.price,
                countryCode = paymentInfo.countryCode,
                currencyCode = paymentInfo.currency.code,
                bank = paymentInfo.bank
            )
        } catch (ex: Exception) {
            // Any exception from the payment request becomes a presenter failure instead of
            // escaping to the caller.
            reportError("PaymentFragment", "Failed to show platform pay, paymentInfo:$paymentInfo", cause = ex)
            presenter.onPlatformPayFailure()
        }
    }

    override fun showPaymentWebView(url: String, newCardPaymentCallback: PaymentPresenter.NewCardPaymentCallback) {
        binding!!.apply {
            footer.visibility = View.VISIBLE
            // Pressing back on the toolbar is treated the same as a bank rejection with no URL.
            toolbar.setNavigationOnClickListener {
                newCardPaymentCallback.onBankRejected(null)
            }
            // Both settings are applied before loadUrl so that the first page already gets them.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Both overloads route through handlePaymentUrl, so redirects are matched the
                    // same way on every API level.
                    return handlePaymentUrl(request?.url?.toString(), newCardPaymentCallback)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return handlePaymentUrl(url, newCardPaymentCallback)
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                    // Every SSL error cancels the load, but only an error on the current page's
                    // own URL ends the payment; errors on other resources just stop that one
                    // resource.
                    handler.cancel()
                    if (view?.url == error?.url) {
                        reportError(
                            "PaymentFragment",
                            "web view ssl error: $error Error Url: ${error?.url}, Current web view Url: ${view?.url} ${getErrorWebViewDetailInfo(view)}"
                        )
                        newCardPaymentCallback.onBankRejected(null)
                    }
                }

                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    reportError(
                        "PaymentFragment",
                        "web view error: $description Error Url: $failingUrl, Current web view Url: ${view?.url} ${getErrorWebViewDetailInfo(view)}"
                    )
                    // This older overload reports every error it receives, with no check on the
                    // frame.
                    newCardPaymentCallback.onBankRejected(null)
                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Errors from subresources such as images or scripts are ignored here; only a
                    // failing main page rejects the payment.
                    if (request?.isForMainFrame == true) {
                        reportError(
                            "PaymentFragment",
                            "web view error: ${error?.description} Error Url: ${request.url}, Current web view Url: ${view?.url} ${getErrorWebViewDetailInfo(view)}"
                        )
                        newCardPaymentCallback.onBankRejected(null)
                    }
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    // An HTTP error status ends the payment only for the main page, with the same
                    // frame check as above.
                    if (request?.isForMainFrame == true) {
                        reportError(
                            "PaymentFragment",
                            "web view http error ${errorResponse?.statusCode}: ${errorResponse?.reasonPhrase} Error Url: ${request.url}, Current web view Url: ${view?.url} ${getErrorWebViewDetailInfo(view)}"
                        )
                        newCardPaymentCallback.onBankRejected(null)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Clears history after each finished page, so the history added to error
                    // reports holds little beyond the current page.
                    binding?.webView?.clearHistory()
                    super.onPageFinished(view, url)
                }
            }

            webView.loadUrl(url)
        }
    }

    override fun isKeyboardAdjustEnabled(): Boolean {
        return false
    }

    override fun hideWaitLoader() {
        binding!!.container.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored.
        if (requestCode == 1102) {
            // appRecreated is checked first, so at most one of the two recreation events is sent
            // for a result.
            when {
                appRecreated -> {
                    analyticsService.dispatchEvents(listOf(TechPaymentResultAfterAppRecreate()))
                }
                fragmentRecreated -> {
                    analyticsService.dispatchEvents(listOf(TechPaymentResultAfterFragmentRecreate()))
                }
            }

            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    // A RESULT_OK result with a missing or unparsable intent counts as a
                    // platform-pay failure, and checkout is never started.
                    if (data == null) {
                        reportError("PaymentFragment", "Empty data returned from platform pay")
                        presenter.onPlatformPayFailure()
                        return
                    }
                    val paymentData = PaymentData.getFromIntent(data)
                    if (paymentData == null) {
                        reportError("PaymentFragment", "Failed to parse data returned from platform pay")
                        presenter.onPlatformPayFailure()
                        return
                    }
                    presenter.startCheckout(paymentData)
                }
                AppCompatActivity.RESULT_CANCELED -> presenter.onPlatformPayCancel()
                // Result codes other than these three do nothing, so the presenter is not told.
                AutoResolveHelper.RESULT_ERROR -> presenter.onPlatformPayFailure()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // providePresenter in the binder reads this flag, so it is set before super.onCreate.
            fragmentRecreated = true
        }
        // presenter is read only after super.onCreate. pendingValue must hold a
        // PaymentScreenComponent at this point; otherwise the safe cast skips injection and the
        // @Inject fields stay uninitialised.
        super.onCreate(savedInstanceState)
        (presenter.pendingValue as? PaymentScreenComponent)?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.payment_layout, container, false)
        binding = PaymentLayoutBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // The WebView is stopped and destroyed while binding is still set; binding is cleared
        // last, so later view calls that use binding!! would throw.
        binding!!.webView.apply {
            stopLoading()
            destroy()
        }
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the platform's status bar height dimension; a result of 0 means it was not
        // found, and the margin is then left as it is.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // The cast requires the toolbar's parent to be a LinearLayout; only the top margin
            // changes, set to the status bar height in pixels.
            val layoutParams = binding!!.toolbar.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                resources.getDimension(resourceId).toInt(),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            // Assigning the params back makes the toolbar lay out again with the new margin.
            binding!!.toolbar.layoutParams = layoutParams
        }
    }

    private fun handlePaymentUrl(url: String?, callback: PaymentPresenter.NewCardPaymentCallback): Boolean {
        // "fail" is tested before "success", so a URL containing both, such as one ending in
        // "paymentfailed?next=success", counts as a rejection. Returning true keeps the WebView
        // from loading a matched URL, and returning false lets any other URL load normally.
        when {
            url?.contains("fail") == true -> {
                callback.onBankRejected(url)
                return true
            }
            url?.contains("success") == true -> {
                callback.onCardPaymentSuccess()
                return true
            }
            else -> {
                logWarning("PaymentFragment", "WebView transition to unknown url: $url")
                return false
            }
        }
    }

    // Appends the web view history to error reports when there is any
    private fun getErrorWebViewDetailInfo(view: WebView?): String {
        val history = view?.getHistoryUrls()
        // Returns an empty string when the view is null or has no history, so the report ends
        // after the current URL.
        return if (!history.isNullOrEmpty()) "History: ${view?.getHistoryUrls()}" else ""
    }

    class Factory : FragmentFactory

    companion object {
        // Hosts of payment gateway and bank pages
        val trustedHosts: List<String> = listOf(
            "ift.platiecom.ru",
            "sbox.payecom.ru",
            "acs.payments.sberbank.ru",
            "rest-api-test.tinkoff.ru",
            "securepayments.tinkoff.ru",
            "securepayments-test.tcsbank.ru",
            "acs-nuc.vendorcert.mirconnect.ru"
        )
    }
}
