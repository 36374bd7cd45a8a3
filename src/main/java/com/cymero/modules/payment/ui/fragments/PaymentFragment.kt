/*
 * Runs the payment screen, which a presenter drives through view callbacks that show loaders, open
 * a bank card web page or start the platform payment sheet. For card payments a WebView loads the
 * presenter's URL, and its redirects and load errors become calls on the presenter's
 * NewCardPaymentCallback. Platform pay results come back through onActivityResult, are parsed, and
 * go to the presenter. Two flags, set in onCreate and providePresenter, track whether the fragment
 * or the whole app was recreated; they suppress a repeat payment sheet and tag results for
 * analytics. Navigation replaces this screen through the router.
 */
package com.cymero.modules.payment.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.http.SslError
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
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.cymero.R
import com.cymero.databinding.PaymentLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.extensions.getHistoryUrls
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.payment.analytics_events.TechPaymentResultAfterAppRecreate
import com.cymero.modules.payment.analytics_events.TechPaymentResultAfterFragmentRecreate
import com.cymero.modules.payment.analytics_events.TechSkipDuplicatePlatformPayCall
import com.cymero.modules.payment.di.PaymentScreenComponent
import com.cymero.model.payment.InitPlatformPayData
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter
import com.cymero.modules.payment.presentation.views.PaymentView
import com.cymero.modules.payment.utils.platform_pay.GooglePayService
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import javax.inject.Inject

class PaymentFragment : BaseFragment(), PaymentView {

    /**
     * Set by the component's inject call in onCreate, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var googlePlayService: GooglePayService

    @InjectPresenter lateinit var presenter: PaymentPresenter
    @set:Inject lateinit var router: KfcRouter

    private var _binding: PaymentLayoutBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     * Code that may run later uses _binding instead.
     */
    private val binding get() = _binding!!

    private var isAppRecreated = false
    private var isFragmentRecreated = false
    private var isBackButtonEnabled = false

    /**
     * Builds a new presenter from a fresh payment screen component and parks the component in
     * pendingValue, so onCreate can read it back and inject this fragment with the same component.
     */
    @ProvidePresenter
    fun providePresenter(): PaymentPresenter {
        // A recreated fragment that still needs a new presenter means the whole app was recreated
        if (isFragmentRecreated) isAppRecreated = true
        val paymentComponent = Injector.appComponent!!
            .paymentScreenComponent()

        return paymentComponent.presenter()
            .apply { pendingValue = paymentComponent }
    }

    fun isBackButtonEnabled(): Boolean = isBackButtonEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so that providePresenter already sees it if the presenter is
        // created during that call.
        if (savedInstanceState != null) isFragmentRecreated = true
        super.onCreate(savedInstanceState)
        (presenter.pendingValue as? PaymentScreenComponent)?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PaymentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system dimension is looked up by name; an id of 0 means it was not found, and the
        // toolbar keeps its margins.
        val statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeightResId > 0) {
            with(binding.toolbar) {
                // Assumes the toolbar sits in a LinearLayout; any other parent makes this cast
                // throw. The resolved height in pixels is truncated by toInt, so 72.6 becomes a
                // top margin of 72.
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(leftMargin, resources.getDimension(statusBarHeightResId).toInt(), rightMargin, bottomMargin)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(
        url: String,
        newCardPaymentCallback: PaymentPresenter.NewCardPaymentCallback,
    ) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Clearing history on each finished page leaves the WebView with no back stack to
                // return to. The null-safe access covers callbacks that arrive after
                // onDestroyView.
                _binding?.webView?.clearHistory()
                super.onPageFinished(view, url)
            }

            // Older overload without a request, so it cannot tell main frame from subresource;
            // every error here reports a bank rejection with no URL.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                logSentry(TAG, "web view error: $description Error Url: $failingUrl, " +
                        "Current web view Url: ${view?.url} ${view?.getHistoryUrls()
                            ?.let { history -> if (history.isNotEmpty()) "History: ${view.getHistoryUrls()}" else "" }.orEmpty()}")
                newCardPaymentCallback.onBankRejected(null)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only main-frame failures reject the payment; a failing image or script on the
                // page is ignored.
                if (request?.isForMainFrame == true) {
                    logSentry(TAG, "web view error: ${error?.description} Error Url: ${request.url}, " +
                            "Current web view Url: ${view?.url} ${view?.getHistoryUrls()
                                ?.let { history -> if (history.isNotEmpty()) "History: ${view.getHistoryUrls()}" else "" }.orEmpty()}")
                    newCardPaymentCallback.onBankRejected(null)
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                if (request?.isForMainFrame == true) {
                    logSentry(TAG, "web view http error ${errorResponse?.statusCode}: ${errorResponse?.reasonPhrase} " +
                            "Error Url: ${request.url}, Current web view Url: ${view?.url} ${view?.getHistoryUrls()
                                ?.let { history -> if (history.isNotEmpty()) "History: ${view.getHistoryUrls()}" else "" }.orEmpty()}")
                    newCardPaymentCallback.onBankRejected(null)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // The load is always cancelled, so the page never proceeds past a certificate
                // error. Rejection is reported only when the error belongs to the page's own URL;
                // subresource SSL errors are dropped silently.
                handler.cancel()
                if (view?.url == error?.url) {
                    logSentry(TAG, "web view ssl error: $error Error Url: ${error?.url}, " +
                            "Current web view Url: ${view?.url} ${view?.getHistoryUrls()
                                ?.let { history -> if (history.isNotEmpty()) "History: ${view.getHistoryUrls()}" else "" }.orEmpty()}")
                    newCardPaymentCallback.onBankRejected(null)
                }
            }

            // Both overloads route through the fragment's own method, so old and new WebView
            // versions share one redirect rule.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                this@PaymentFragment.shouldOverrideUrlLoading(request?.url?.toString(), newCardPaymentCallback)

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                this@PaymentFragment.shouldOverrideUrlLoading(url, newCardPaymentCallback)
        }
        binding.webView.loadUrl(url)
    }

    /**
     * Returns true when the URL ends the payment and the WebView must not load it, false to let it
     * load. "fail" is tested first, so a URL containing both words counts as a rejection. For
     * example ".../pay/fail?code=5" calls onBankRejected with that URL and returns true. A null
     * URL falls to the else branch and loads.
     */
    private fun shouldOverrideUrlLoading(url: String?, newCardPaymentCallback: PaymentPresenter.NewCardPaymentCallback): Boolean {
        when {
            url?.contains("fail") == true -> newCardPaymentCallback.onBankRejected(url)
            url?.contains("success") == true -> newCardPaymentCallback.onCardPaymentSuccess()
            else -> {
                logW("PaymentFragment", "WebView transition to unknown url: $url")
                return false
            }
        }
        return true
    }

    override fun showWaitLoader() {
        binding.container.visibility = View.VISIBLE
    }

    override fun hideWaitLoader() {
        binding.container.visibility = View.GONE
    }

    override fun showPaymentWebView(
        url: String,
        newCardPaymentCallback: PaymentPresenter.NewCardPaymentCallback,
    ) {
        // The footer is the part hidden again by hidePaymentWebView; hiding it does not stop the
        // WebView. The toolbar's navigation button cancels through the same callback the page
        // uses.
        binding.footer.visibility = View.VISIBLE
        binding.toolbar.setNavigationOnClickListener {
            newCardPaymentCallback.onCancel()
        }
        initWebView(url, newCardPaymentCallback)
    }

    override fun hidePaymentWebView() {
        binding.footer.visibility = View.GONE
    }

    override fun showWaitingPaymentLoader() {
        binding.container.visibility = View.VISIBLE
        // The title toggles between the approval and wait strings; hideWaitingPaymentLoader
        // restores the wait text.
        binding.title.text = getString(R.string.payment_approvement)
    }

    override fun hideWaitingPaymentLoader() {
        binding.container.visibility = View.GONE
        binding.title.text = getString(R.string.payment_wait)
    }

    override fun openCart() {
        router.replaceScreen(Screens.checkout(false))
    }

    override fun openCartWithError(errorMessage: String) {
        router.replaceScreen(Screens.getCartHostScreen(errorMessage))
    }

    override fun openOrderStatus() {
        router.replaceScreen(Screens.orderStatus())
    }

    override fun showPlatformPay(paymentInfo: InitPlatformPayData) {
        // After full app recreation the payment sheet is not shown again; only an analytics event
        // records the skipped call.
        if (isAppRecreated) {
            analyticsService.logEvents(listOf(TechSkipDuplicatePlatformPayCall()))
            return
        }

        try {
            googlePlayService.requestPayment(
                requireActivity(),
                paymentInfo.price,
                paymentInfo.countryCode,
                paymentInfo.currency.code,
                paymentInfo.bank,
            )
        } catch (e: Exception) {
            logSentry(TAG, "Failed to show platform pay, paymentInfo:$paymentInfo", e)
            presenter.onPlatformPayFailure()
        }
    }

    override fun closePayment() {
        router.exit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results tagged with PLATFORM_PAY_REQUEST_CODE are handled; other request codes are
        // ignored.
        if (requestCode == PLATFORM_PAY_REQUEST_CODE) {
            // App recreation takes precedence: when both flags are set, only the app recreate
            // event is logged.
            if (isAppRecreated) {
                analyticsService.logEvents(listOf(TechPaymentResultAfterAppRecreate()))
            } else if (isFragmentRecreated) {
                analyticsService.logEvents(listOf(TechPaymentResultAfterFragmentRecreate()))
            }
            // A result code other than cancel, OK or the helper's error code falls through and
            // nothing is reported.
            when (resultCode) {
                Activity.RESULT_CANCELED -> presenter.onPlatformPayCancel()
                Activity.RESULT_OK -> {
                    // An OK result still fails when the intent is missing or PaymentData cannot be
                    // read from it; only parsed data starts checkout.
                    if (data == null) {
                        logSentry(TAG, "Empty data returned from platform pay")
                        presenter.onPlatformPayFailure()
                        return
                    }
                    PaymentData.getFromIntent(data)?.let {
                        presenter.startCheckout(it)
                    } ?: run {
                        logSentry(TAG, "Failed to parse data returned from platform pay")
                        presenter.onPlatformPayFailure()
                    }
                }
                AutoResolveHelper.RESULT_ERROR -> presenter.onPlatformPayFailure()
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is stopped and destroyed while the binding is still set; nulling _binding
        // afterwards turns late client callbacks into no-ops.
        binding.webView.stopLoading()
        binding.webView.destroy()
        super.onDestroyView()
        _binding = null
    }

    class Factory : FragmentFactory {
        /**
         * The factory's tag is the same constant used in this class's log calls.
         */
        override fun getTag(): String = TAG

        override fun newInstance(): PaymentFragment {
            return PaymentFragment()
        }
    }

    companion object {
        private const val TAG = "PaymentFragment"

        /**
         * Public so that code outside this class can use the same code the result handler checks
         * for.
         */
        const val PLATFORM_PAY_REQUEST_CODE = 1102
    }
}
