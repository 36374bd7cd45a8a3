/*
 * Shows a card-entry page in a WebView and turns its navigation into presenter callbacks. The
 * presenter built in providePresenter keeps its DI component in pendingValue, so onCreate injects
 * the router from that same component. When the presenter calls initWebView, a WebViewClient
 * reports main-frame load, HTTP and SSL failures through logSentry and onError. URLs containing
 * "fail" or "success" go to onError or onSuccess. onDestroyView tears down the WebView before
 * dropping the binding.
 */
package com.cymero.modules.payment.ui.fragments

import android.annotation.SuppressLint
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

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.AddCardWebviewLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.extensions.getHistoryUrls
import com.cymero.modules.payment.di.AddCardScreenComponent
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter
import com.cymero.modules.payment.presentation.views.AddCardView
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

import javax.inject.Inject

class AddCardFragment : BaseFragment(), AddCardView {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: AddCardWebviewLayoutBinding? = null
    private val binding get() = _binding!!

    @set:Inject
    lateinit var router: KfcRouter

    @InjectPresenter
    lateinit var presenter: AddCardPresenter

    @ProvidePresenter
    fun providePresenter(): AddCardPresenter {
        // Storing the component on the presenter lets onCreate inject this fragment from the same
        // component that built the presenter.
        val component = Injector.appComponent!!.addCardScreenComponent()
        val addCardPresenter = component.presenter()
        addCardPresenter.pendingValue = component
        return addCardPresenter
    }

    /**
     * If pendingValue is not an AddCardScreenComponent, the safe cast yields null, injection is
     * skipped and router stays uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (presenter.pendingValue as? AddCardScreenComponent)?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AddCardWebviewLayoutBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the toolbar's start action reports cancellation to the presenter instead of
        // closing the screen here.
        with(binding.webViewToolbar) {
            setOnStartActionClickListener {
                presenter.onAddingCartCancelled()
            }
        }
    }

    /**
     * JavaScript and DOM storage are switched on before the client is attached and the URL is
     * loaded, so the first page already runs with them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initWebView(url: String, resultCallback: AddCardPresenter.AddCardPaymentCallback) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {

            // Hides the loader after every finished page and clears the back list, so earlier
            // pages of the flow are not kept in history.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loader.visibility = View.GONE
                _binding?.webView?.clearHistory()
                super.onPageFinished(view, url)
            }

            // Older platform versions call this legacy overload instead of the WebResourceRequest
            // one. It has no main-frame check, so any reported error fails the flow.
            @Suppress("DEPRECATION")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // The history part is added only when getHistoryUrls returns a non-empty list.
                // With a null view or empty history, the message ends in a trailing space.
                val errorMessage = "web view error: $description" +
                        " Error Url: $failingUrl," +
                        " Current web view Url: ${view?.url}" +
                        " ${view?.getHistoryUrls()?.isNotEmpty()?.let {
                            if (it) {
                                "History: ${view?.getHistoryUrls()}"
                            } else {
                                ""
                            }
                        } ?: ""}"
                logSentry(LOG_TAG, errorMessage, null)
                resultCallback.onError()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failing subresources such as images or scripts are ignored; only a failure of
                // the main document ends the flow.
                if (request?.isForMainFrame == true) {
                    val errorMessage = "web view error: ${error?.description}" +
                            " Error Url: ${request.url}," +
                            " Current web view Url: ${view?.url}" +
                            " ${view?.getHistoryUrls()?.isNotEmpty()?.let {
                                if (it) {
                                    "History: ${view?.getHistoryUrls()}"
                                } else {
                                    ""
                                }
                            } ?: ""}"
                    logSentry(LOG_TAG, errorMessage, null)
                    resultCallback.onError()
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Only an HTTP error status on the main document ends the flow.
                if (request?.isForMainFrame == true) {
                    val errorMessage = "web view http error ${errorResponse?.statusCode}: ${errorResponse?.reasonPhrase}" +
                            " Error Url: ${request.url}," +
                            " Current web view Url: ${view?.url}" +
                            " ${view?.getHistoryUrls()?.isNotEmpty()?.let {
                                if (it) {
                                    "History: ${view?.getHistoryUrls()}"
                                } else {
                                    ""
                                }
                            } ?: ""}"
                    logSentry(LOG_TAG, errorMessage, null)
                    resultCallback.onError()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Cancelling first means the load is always refused. The error is logged and
                // reported only when its URL equals the page currently shown.
                handler.cancel()
                if (view?.url == error?.url) {
                    val errorMessage = "web view ssl error: $error" +
                            " Error Url: ${error?.url}," +
                            " Current web view Url: ${view?.url}" +
                            " ${view?.getHistoryUrls()?.isNotEmpty()?.let {
                                if (it) {
                                    "History: ${view?.getHistoryUrls()}"
                                } else {
                                    ""
                                }
                            } ?: ""}"
                    logSentry(LOG_TAG, errorMessage, null)
                    resultCallback.onError()
                }
            }

            // Both overloads go through one check, so behavior is the same whichever one the
            // platform calls.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return this@AddCardFragment.shouldOverrideUrlLoading(request?.url?.toString(), resultCallback)
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return this@AddCardFragment.shouldOverrideUrlLoading(url, resultCallback)
            }
        }

        binding.webView.loadUrl(url)
    }

    /**
     * Returns true to stop the WebView from loading URLs that end the flow. Matching is by
     * substring and "fail" is tested first, so a URL such as .../success?from=fail counts as a
     * failure.
     */
    private fun shouldOverrideUrlLoading(
        url: String?,
        resultCallback: AddCardPresenter.AddCardPaymentCallback
    ): Boolean {
        when {
            url?.contains("fail") == true -> {
                resultCallback.onError()
            }
            url?.contains("success") == true -> {
                // The loader is shown again because returning true blocks the navigation, so no
                // onPageFinished follows to hide it.
                binding.loader.visibility = View.VISIBLE
                resultCallback.onSuccess()
            }
            else -> {
                // Any other URL, including null, is logged and returns false, so the WebView loads
                // it normally.
                val logMessage = "WebView transition to unknown url: $url"
                logW(LOG_TAG, logMessage)
                return false
            }
        }
        return true
    }

    override fun closeAddCardView() {
        router.exit()
    }

    /**
     * The WebView is stopped and destroyed while the binding still exists, before super. _binding
     * is cleared last so the view is not held past its lifetime.
     */
    override fun onDestroyView() {
        binding.webView.stopLoading()
        binding.webView.destroy()

        super.onDestroyView()

        _binding = null
    }
    /**
     * Creates this screen for navigation and reports LOG_TAG as its tag.
     */
    class Factory : FragmentFactory {
        override fun newInstance() = AddCardFragment()
        override fun getTag() = LOG_TAG
    }
    companion object {
        private const val LOG_TAG = "AddCardFragment"
    }
}
