/*
 * Shows a bottom sheet whose WebView opens the URL argument. Its WebViewClient logs page loads and
 * errors, cancels loads that hit an SSL error, and sends each navigation through handleUrl. When a
 * URL contains NEED_AUTH_URL, handleUrl posts a result under REQUEST_KEY_NEED_AUTH_DELICIOUS_GAME,
 * closes the sheet and blocks that load. The binding created in onCreateView must exist before
 * onViewCreated runs.
 */
package com.cymero.modules.delicious_game.presentation.ui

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
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.databinding.WebViewFragmentBinding
import com.cymero.extensions.getHistoryUrls
import com.cymero.logging.logInfo
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment

internal class DeliciousGameWebViewFragment : MvpBottomSheetDialogFragment() {
    companion object {
        const val REQUEST_KEY_NEED_AUTH_DELICIOUS_GAME = "REQUEST_KEY_NEED_AUTH_DELICIOUS_GAME"

        const val ARGUMENT_URL = "argument_url"
        const val ARGUMENT_IS_PARTICIPATION = "argument_is_participation"

        private const val TAG = "DeliciousGameWebViewFragment"
        /**
         * Matched as a case-insensitive substring anywhere in a navigated URL, not as a full URL.
         */
        private const val NEED_AUTH_URL = "/shop.example/?auth=1"
    }

    private var binding: WebViewFragmentBinding? = null

    /**
     * Read once on first use; a missing key gives false, while missing arguments throw.
     */
    private val isParticipation: Boolean by lazy {
        requireArguments().getBoolean(ARGUMENT_IS_PARTICIPATION)
    }

    /**
     * Throws if the URL argument is absent, so view setup fails without one.
     */
    private val argUrl: String by lazy {
        requireNotNull(requireArguments().getString(ARGUMENT_URL))
    }

    /**
     * Starts true and is only ever set to false, by the error callbacks and only when
     * participation is enabled.
     */
    private var isPageLoadOk = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebViewFragmentBinding.inflate(inflater, container)

        return binding!!.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // The sheet is made non-hideable just below, so it cannot be dragged away and this
            // button closes it.
            closeButton.setOnClickListener { dismiss() }

            (dialog as BottomSheetDialog).behavior.isHideable = false

            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // The client is installed before loadUrl below, so the first load already goes through
            // these callbacks.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    logInfo(TAG, "delicious onPageFinished ${if (url != null) url else ""}")
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    // Subresource failures such as images or scripts are ignored; only the
                    // top-level page counts.
                    if (request?.isForMainFrame == true) {
                        logInfo(TAG, "delicious web view error: ${error?.description} URL: ${request.url}")
                        if (isParticipationEnabled()) isPageLoadOk = false
                    }
                }

                // This older overload carries no request, so every error it reports is logged and
                // flagged without a main-frame check.
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    logInfo(TAG, "delicious web view error: $description URL: $failingUrl")
                    if (isParticipationEnabled()) isPageLoadOk = false
                }

                // An HTTP error status such as 404 on the page itself is treated like a network
                // error.
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    if (request?.isForMainFrame == true) {
                        val statusCode: Int? = errorResponse?.statusCode
                        val reasonPhrase: String? = errorResponse?.reasonPhrase
                        val url = request.url
                        logInfo(
                            TAG,
                            "deliciousweb view http error $statusCode: $reasonPhrase URL: $url"
                        )
                        if (isParticipationEnabled()) isPageLoadOk = false
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?,
                ) {
                    // Cancelling stops the load instead of proceeding past the certificate
                    // problem; the rest only builds a log line.
                    handler.cancel()
                    // Logs only when the failing URL is the page shown; two null URLs also compare
                    // equal.
                    if (view?.url == error?.url) {
                        val errorUrl = error?.url
                        val webViewUrl = view?.url
                        val history: String =
                            if (view?.getHistoryUrls().isNullOrEmpty()) "" else "History: ${view?.getHistoryUrls()}"
                        logInfo(
                            TAG,
                            "delicious web view ssl error: $error Error Url: $errorUrl, Current web view Url: $webViewUrl $history"
                        )
                    }
                }

                // Older platform versions call this String overload; both overloads go through
                // handleUrl so they behave alike.
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    return handleUrl(url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // A null request becomes the string "null" here, which never contains
                    // NEED_AUTH_URL, so the load proceeds.
                    return handleUrl(request?.url.toString())
                }
            }

            webView.loadUrl(
                argUrl,
                emptyMap()
            )
        }
    }

    /**
     * Returns true when the URL is consumed here and must not load, false to let the WebView load
     * it.
     */
    private fun handleUrl(url: String?): Boolean {
        logInfo(TAG, "shouldOverrideUrlLoading url $url")
        // The page asks for sign-in: report it to the caller and close the sheet
        if (url?.contains(NEED_AUTH_URL, ignoreCase = true) == true) {
            // The bundle is empty, so the key itself is the whole message.
            setFragmentResult(REQUEST_KEY_NEED_AUTH_DELICIOUS_GAME, bundleOf())
            dismiss()
            // True stops the WebView from navigating to the sign-in page while the sheet closes.
            return true
        }
        return false
    }

    private fun isParticipationEnabled(): Boolean = isParticipation
}
