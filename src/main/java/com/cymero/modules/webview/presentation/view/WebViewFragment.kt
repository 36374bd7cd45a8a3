/*
 * Shows a web page in a bottom sheet that cannot be dragged, loading the URL passed under the
 * "argument url" key with the default headers from UserAgentInterceptor. onCreateView inflates the
 * binding. onViewCreated wires the close icon, enables JavaScript and DOM storage, and installs a
 * WebViewClient that reports load failures through reportError. onDestroyView stops and destroys
 * the WebView before dropping the binding, which is valid only between onCreateView and
 * onDestroyView; the !! accesses rely on that window.
 */
package com.cymero.modules.webview.presentation.view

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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.databinding.WebViewFragmentBinding
import com.cymero.extensions.getHistoryUrls
import com.cymero.logging.reportError
import com.cymero.network.interceptor.UserAgentInterceptor
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment

class WebViewFragment : MvpBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view references
     * once its view is gone.
     */
    @JvmField
    var binding: WebViewFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewFragmentBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The WebView is stopped and destroyed while the binding still exists; clearing binding
        // first would make these !! calls throw.
        binding!!.webView.stopLoading()
        binding!!.webView.destroy()
        binding = null
        super.onDestroyView()

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.closeIcon.setOnClickListener {
            // Allows dismissal even after the fragment state has been saved, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }

        // The cast assumes the parent creates a BottomSheetDialog; with dragging off, the sheet
        // cannot be swiped closed.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.isDraggable = false

        val webView = binding!!.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val webViewClient = object : WebViewClient() {

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Never proceed on certificate errors; only log when the page itself failed
                handler.cancel()
                // Errors for subresources are cancelled without a report; a report is sent only
                // when the error's URL equals the page URL, with the back-stack URLs appended when
                // there are any.
                if (view?.url == error?.url) {
                    val errorUrl = error?.url
                    val currentUrl = view?.url
                    val historyUrls = if (view?.getHistoryUrls().isNullOrEmpty()) ""
                    else "History: ${view?.getHistoryUrls()}"
                    reportError(
                        "WebViewFragment",
                        "web view ssl error: $error Error Url: $errorUrl, Current web view Url: $currentUrl $historyUrls",
                        null,
                        null
                    )
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures are reported; failed images, scripts and other
                // subresources are ignored.
                if (request?.isForMainFrame == true) {
                    reportError("WebViewFragment", "web view error: ${error?.description} URL: ${request.url}", null, null)
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request?.isForMainFrame == true) {
                    reportError(
                        "WebViewFragment",
                        "web view http error " +
                                "${errorResponse?.statusCode}: ${errorResponse?.reasonPhrase} URL: ${request.url}",
                        null,
                        null
                    )
                }
            }

            // The framework calls this older overload on platforms before API 23; on newer ones,
            // the request-based overload above does not call super, so it does not forward here.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                reportError("WebViewFragment", "web view error: $description URL: $failingUrl", null, null)
            }
        }

        webView.webViewClient = webViewClient
        val header = UserAgentInterceptor.defaultHeaders()
        // requireArguments throws IllegalStateException when there are no arguments, and
        // requireNotNull throws IllegalArgumentException when the key is absent, so the fragment
        // fails at once instead of loading nothing.
        val arg = requireNotNull(requireArguments().getString("argument url"))
        webView.loadUrl(arg, header)

    }

    companion object {

    }
}
