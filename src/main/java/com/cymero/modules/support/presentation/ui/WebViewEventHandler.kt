/*
 * Forwards visited-URL changes to the support fragment's presenter and reports web view load
 * failures through reportError, tagged SupportFragment. The HTTP error callback and the
 * request-based error callback report only main-frame requests. The older error overload reports
 * every call. SSL errors are always cancelled, but they are reported only when the failing URL is
 * the page currently shown.
 */
package com.cymero.modules.support.presentation.ui

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cymero.extensions.getHistoryUrls
import com.cymero.logging.reportError

class WebViewEventHandler(private val fragment: SupportFragmentMvp) : WebViewClient() {
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // A null URL is skipped. Every other URL, including reloads, goes to the presenter, which
        // must already be injected.
        url?.let {
            fragment.presenter.onUrlChanged(it)
        }
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    /**
     * The older four-argument callback has no request object, so it reports every error without a
     * frame check.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        reportError("SupportFragment", "web view error: $description" + " URL: " + failingUrl)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Subresource failures, such as a missing image, go unreported.
        if (request?.isForMainFrame == true) {
            reportError("SupportFragment", "web view http error ${errorResponse?.statusCode}: ${errorResponse?.reasonPhrase} " + "URL: " + request.url)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        // Pages with certificate errors are never loaded
        handler.cancel()
        // For example, a certificate error on an embedded resource from another host has a
        // different URL, so it is cancelled silently.
        if (view?.url == error?.url) {
            val errorUrl = error?.url
            val webViewUrl = view?.url
            // An empty or null history adds an empty string, so the message ends with a trailing
            // space.
            val history = if (view?.getHistoryUrls().isNullOrEmpty()) {
                ""
            }
            else {
                "History: ${view?.getHistoryUrls()}"
            }
            val message = StringBuilder()
                .append("web view ssl error: ").append(error).append(" Error Url: ").append(errorUrl)
                .append(", Current web view Url: ").append(webViewUrl)
                .append(" ").append(history)
                .toString()
            reportError("SupportFragment", message)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only main-frame failures are reported, for the same reason as the HTTP error filter.
        if (request?.isForMainFrame == true) {
            reportError("SupportFragment", "web view error: ${error?.description}" + " URL: " + request.url)
        }
    }
}
