/*
 * Shows a card-adding web page in a WebView and turns its navigation into a result for the
 * presenter. The presenter calls initWebView with a url and a callback. The WebView client reports
 * main-frame failures through reportError and onError, and ends the flow when a navigation url
 * contains "fail" or "success". binding exists only from onCreateView to onDestroyView, so
 * initWebView and the client callbacks rely on the view being alive. onCreate injects the router
 * from the screen component that the presenter binder leaves on the presenter.
 */
package com.cymero.modules.payment.ui.fragments

import android.annotation.SuppressLint
import android.net.Uri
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
import androidx.annotation.RequiresApi
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.AddCardWebviewLayoutBinding
import com.cymero.extensions.getHistoryUrls
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.payment.AddCardResultEnum
import com.cymero.modules.payment.di.AddCardScreenComponent
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter
import com.cymero.modules.payment.presentation.views.AddCardView
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import javax.inject.Inject

class AddCardFragmentMvp : MvpBaseFragment(), AddCardView {

    @InjectPresenter
    lateinit var presenter: AddCardPresenter
    /**
     * Set in onCreateView and cleared in onDestroyView; every `!!` use below assumes it runs
     * inside that window.
     */
    var binding: AddCardWebviewLayoutBinding? = null
    /**
     * Filled by component.inject in onCreate; closeAddCardView depends on it.
     */
    @Inject
    lateinit var router: KfcRouter

    @SuppressLint("SetJavaScriptEnabled")
    override fun initWebView(url: String, resultCallback: AddCardPresenter.AddCardPaymentCallback) {
        binding!!.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // Captured so the companion helper can reach this fragment's binding and show the loader
        // on success.
        val fragment = this

        val client = object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                // Hides the loader after each finished page, including the loader shown again by
                // the success branch of handleResultUrl.
                binding!!.loader.visibility = View.GONE
                binding?.webView?.clearHistory()
                super.onPageFinished(view, url)
            }

            // Older overload: it has no main-frame filter, so every error it receives is reported
            // and ends the flow through onError.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                val currentUrl: String? = view?.url
                // The history part is added only when the extension returns something non-empty;
                // otherwise the message ends with the current url and a trailing space.
                val historyUrl: String = if (view?.getHistoryUrls().isNullOrEmpty()) {
                    ""
                } else "History: ${view?.getHistoryUrls()}"

                reportError(
                    TAG,
                    "web view error: $description Error Url: $failingUrl, Current web view Url: $currentUrl $historyUrl"
                )
                resultCallback.onError()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Only failures of the main page end the flow
                if (request?.isForMainFrame == true) {
                    val statusCode: Int? = errorResponse?.statusCode
                    val reasonPhrase: String? = errorResponse?.reasonPhrase
                    val failingUrl: Uri? = request.url
                    val currentUrl: String? = view?.url
                    val historyUrl: String = if (view?.getHistoryUrls().isNullOrEmpty()) {
                        ""
                    } else "History: ${view?.getHistoryUrls()}"

                    reportError(
                        TAG,
                        "web view http error $statusCode: $reasonPhrase Error Url: $failingUrl, Current web view Url: $currentUrl $historyUrl"
                    )
                    resultCallback.onError()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Cancelled before the url check, so every SSL error stops that load, but only an
                // error whose url equals the WebView's url reaches onError.
                handler.cancel()
                // Only an error of the page currently shown ends the flow
                if (view?.url == error?.url) {
                    val errorUrl: String? = error?.url
                    val currentUrl: String? = view?.url
                    val historyUrl: String = if (view?.getHistoryUrls().isNullOrEmpty()) {
                        ""
                    } else "History: ${view?.getHistoryUrls()}"

                    reportError(
                        TAG,
                        "web view ssl error: $error Error Url: $errorUrl, Current web view Url: $currentUrl $historyUrl"
                    )
                    resultCallback.onError()
                }
            }

            // Both overloads go through handleResultUrl; returning true keeps the WebView from
            // loading the url itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return handleResultUrl(fragment, request?.url?.toString(), resultCallback)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleResultUrl(fragment, url, resultCallback)
            }

            // On API 23 and above this overload is used, with the same main-frame filter as the
            // HTTP error handler.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (request?.isForMainFrame == true) {
                    val errorMsg: CharSequence? = error?.description
                    val errorUrl: Uri? = request.url
                    val currentUrl: String? = view?.url
                    val historyUrl: String = if (view?.getHistoryUrls().isNullOrEmpty()) {
                        ""
                    } else "History: ${view?.getHistoryUrls()}"

                    reportError(
                        TAG,
                        "web view error: $errorMsg Error Url: $errorUrl, Current web view Url: $currentUrl $historyUrl"
                    )
                    resultCallback.onError()
                }
            }
        }

        // The client is attached before loadUrl, so events from the first page already reach it.
        binding!!.webView.webViewClient = client
        binding!!.webView.loadUrl(url)
    }

    override fun closeAddCardView() {
        // Leaves the screen through the injected router; the toolbar's cancel path reaches this
        // through the presenter's viewState.
        router.exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pendingValue holds the component stored by the presenter binder; for any other value
        // injection is skipped and router stays unset.
        val dataPresenter = presenter.pendingValue
        val component = if (dataPresenter is AddCardScreenComponent) {
            dataPresenter
        } else null
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddCardWebviewLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The WebView is stopped and destroyed while binding is still set, and binding is cleared
        // only after super.onDestroyView.
        binding!!.webView.stopLoading()
        binding!!.webView.destroy()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling records CANCELLED in the repository before closing, so the result is stored
        // even though no callback runs.
        binding!!.webViewToolbar.setOnStartActionClickListener {
            presenter.paymentRepository.setAddCardResult(AddCardResultEnum.CANCELLED)
            presenter.viewState.closeAddCardView()
        }
    }

    companion object {
        private const val TAG = "AddCardFragment"

        // Finishes the flow when the page redirects to a result url
        private fun handleResultUrl(
            fragment: AddCardFragmentMvp,
            url: String?,
            resultCallback: AddCardPresenter.AddCardPaymentCallback
        ): Boolean {
            return when {
                // "fail" is checked first, so a url such as ".../success?next=fail" counts as a
                // failure.
                url?.contains("fail") == true -> {
                    resultCallback.onError()
                    true
                }
                url?.contains("success") == true -> {
                    // The loader is shown again while onSuccess is processed.
                    fragment.binding!!.loader.visibility = View.VISIBLE
                    resultCallback.onSuccess()
                    true
                }
                else -> {
                    // Any other url returns false, and the WebView loads it normally.
                    logWarning(TAG, "WebView transition to unknown url: $url")
                    false
                }
            }
        }
    }

    class Factory : FragmentFactory
}
