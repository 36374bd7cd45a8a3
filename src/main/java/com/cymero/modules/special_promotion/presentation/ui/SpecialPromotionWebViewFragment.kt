/*
 * Shows the page whose URL arrives in the fragment arguments inside a WebView hosted by a bottom
 * sheet dialog. onCreateView inflates the binding, and onViewCreated wires the close button and
 * calls setup with that URL and no extra headers. setup turns on JavaScript and DOM storage, pads
 * the root above the keyboard and navigation bar, and installs a client. The client logs load
 * failures and clears pageLoadOk for main-frame errors, and it sends navigation through
 * handleUrlOverride, which hands mailto links and links to hosts outside trustedHosts to other
 * apps. onDestroyView removes the insets listener that setup attached.
 */
package com.cymero.modules.special_promotion.presentation.ui

import android.content.Intent
import android.net.Uri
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

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.databinding.SpecialPromotionWebViewFragmentBinding
import com.cymero.extensions.getHistoryUrls
import com.cymero.logging.logWarning
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment

import java.util.Locale

import ru.cymero.kfc_delivery.R

class SpecialPromotionWebViewFragment : MvpBottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key read by argUrl; requireNotNull throws if the arguments lack it.
         */
        private const val argumentUrl = "argument_url"
    }

    var binding: SpecialPromotionWebViewFragmentBinding? = null

    /**
     * handleUrlOverride matches each host exactly or as a parent domain, and links to any other
     * host leave the WebView.
     */
    private val trustedHosts: List<String> = listOf("chickenpromo.ru", "rostics.ru")

    /**
     * Lazy, so the arguments are first read in onViewCreated, once they are attached.
     */
    private val argUrl by lazy { requireNotNull(requireArguments().getString(argumentUrl)) }

    // Set to false when the main frame fails to load
    var pageLoadOk = true

    /**
     * Returns true when the URL was handled here and the WebView must not load it, and false to
     * let the WebView load it; a null or blank URL returns false.
     */
    private fun handleUrlOverride(url: String?): Boolean {
        logWarning("SpecialPromotionWebViewFragment", "shouldOverrideUrlLoading url $url")

        if (!url.isNullOrBlank()) {
            val uriLink = Uri.parse(url)
            // Locale.ROOT keeps the comparison independent of the device language's case rules.
            val host = uriLink.host?.lowercase(Locale.ROOT)

            when {
                url.startsWith("mailto:") -> {
                    val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse(url)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // resolveActivity is null when no installed app handles the intent, so the
                    // user gets a toast instead.
                    if (mailIntent.resolveActivity(requireContext().packageManager) != null) {
                        requireContext().startActivity(mailIntent)
                    } else {
                        showInfoToast(R.string.not_found_mail_app, null)
                    }
                    return true
                }
                // Example: "promo.rostics.ru" ends with ".rostics.ru" and stays in the WebView,
                // while "otherrostics.ru" fails both checks because the suffix needs the dot. A
                // URL with no host, such as "tel:123", also goes to an external app.
                host.isNullOrBlank() || trustedHosts.none { trusted ->
                    val trustedHost: String = trusted.lowercase(Locale.ROOT)
                    host == trustedHost || host.endsWith(".$trustedHost")
                } -> {
                    val webIntent = Intent(Intent.ACTION_VIEW, uriLink)
                    if (webIntent.resolveActivity(requireContext().packageManager) != null) {
                        requireContext().startActivity(webIntent)
                    }
                    // Returns true even when no app matched, so the link is dropped rather than
                    // loaded in the WebView.
                    return true
                }
            }
        }

        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SpecialPromotionWebViewFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener sits on the activity's root view, so without this it would still run after
        // this fragment's view is gone.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            ivClose.setOnClickListener {
                dismiss()
            }

            (dialog as BottomSheetDialog).behavior.apply {
                // false means a downward drag can stop at the collapsed state instead of hiding
                // the sheet at once.
                skipCollapsed = false
            }

            val urlForLoad = argUrl
            val headersForLoad = emptyMap<String, String>()

            webView.setup(urlForLoad, headersForLoad)
        }

        // Forces an insets dispatch so the listener from setup pads the root at once instead of
        // waiting for the next change.
        ViewCompat.requestApplyInsets(requireActivity().window.decorView.rootView)
    }

    private fun WebView.setup(url: String, headers: Map<String, String>) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true // отключен по умолчанию

        // Установить insets для ime и системную навигацию, иначе окно ввода перекрывается
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().window.decorView.rootView
        ) { _, insets ->
            val bottomInset = insets.getInsets(
                WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
            ).bottom
            // The union takes the larger bottom: with the keyboard open (say 800 px over a 48 px
            // navigation bar) the padding is 800, otherwise 48.
            binding?.root?.setPadding(0, 0, 0, bottomInset)
            // Returned unconsumed so other views still receive the insets.
            insets
        }

        webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                logWarning("SpecialPromotionWebViewFragment", "specialPromotion onPageFinished ${url.orEmpty()}")

                super.onPageFinished(view, url)
            }

            // Unlike the overload below, this one has no main-frame check and clears pageLoadOk
            // for every error it reports.
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                logWarning("SpecialPromotionWebViewFragment", "specialPromotion web view error: $description URL: $failingUrl")
                pageLoadOk = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failures of images, scripts and other subresources only leave the flag
                // unchanged.
                if (request?.isForMainFrame == true) {
                    val description = error?.description
                    val url = request.url
                    logWarning("SpecialPromotionWebViewFragment", "specialPromotion web view error: $description URL: $url")

                    pageLoadOk = false
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                response: WebResourceResponse?
            ) {
                // Called for HTTP status codes of 400 and above, such as 404, but only main-frame
                // responses mark the page as failed.
                if (request?.isForMainFrame == true) {
                    val statusCode = response?.statusCode
                    val reason = response?.reasonPhrase
                    val url = request.url

                    logWarning("SpecialPromotionWebViewFragment", "specialPromotion web view http error $statusCode: $reason URL: $url")

                    pageLoadOk = false
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                e: SslError?
            ) {
                // Cancelling stops the load of the resource whose certificate failed.
                handler.cancel()

                // Logs only when the error belongs to the URL the WebView currently shows.
                if (view?.url == e?.url) {
                    val errorUrl = e?.url
                    val currentUrl = view?.url

                    var historyUrls = ""
                    if (!view?.getHistoryUrls().isNullOrEmpty()) {
                        historyUrls = "History: " + view?.getHistoryUrls()
                    }

                    logWarning("SpecialPromotionWebViewFragment", "specialPromotion web view ssl error: $e Error Url: $errorUrl, Current web view Url: $currentUrl $historyUrls")
                }
            }

            // Both overloads delegate to handleUrlOverride, so navigation is handled the same on
            // old and new API levels.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return handleUrlOverride(request?.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleUrlOverride(url)
            }
        }

        // The header map comes in empty from onViewCreated, so no extra request headers are sent.
        loadUrl(url, headers)
    }
}
