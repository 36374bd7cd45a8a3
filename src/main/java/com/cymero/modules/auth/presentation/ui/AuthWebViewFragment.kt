/*
 * Shows the sign-in page in a bottom-sheet dialog driven by AuthWebViewPresenter. The presenter
 * calls initWebView with the URL. The WebViewClient then checks each finished page for the
 * callback endpoint; when it is reached, the client reads the refresh and access tokens from
 * cookies, passes them to presenter.saveTokens, posts a fragment result and closes. Load errors on
 * the callback URL close the dialog with a toast, and user agreement links are opened through the
 * presenter. The binding lives only between onCreateView and onDestroyView, and each view method
 * reads it with !!.
 */
package com.cymero.modules.auth.presentation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.databinding.WebViewFragmentBinding
import com.cymero.di.Injector
import com.cymero.extensions.getHistoryUrls
import com.cymero.kfc_analytics_module.entity.event.auth.RegistrationFinishEvent
import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeForm
import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeLogin
import com.cymero.logging.reportError
import com.cymero.logging.logWarning
import com.cymero.modules.auth.presentation.presenters.AuthWebViewPresenter
import com.cymero.modules.auth.presentation.view.AuthWebView
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.utils.ui_helpers.keyboard.hideKeyboard
import com.cymero.utils.ui_helpers.keyboard.showKeyboard
import ru.cymero.kfc_delivery.R

class AuthWebViewFragment
    : MvpBottomSheetDialogFragment(), AuthWebView {

    @InjectPresenter
    lateinit var presenter: AuthWebViewPresenter
    // This is set in onCreateView and cleared in onDestroyView. Any access outside that window
    // throws, because it is read with !!.
    private var binding: WebViewFragmentBinding? = null
    // CookieManager is a process-wide singleton. Its cookies are wiped when this fragment is
    // constructed, before any page loads, so the callback check sees only cookies set after that
    // point.
    private val cookieManager: CookieManager = CookieManager.getInstance().also {
        it.removeAllCookies(null)
        it.setAcceptCookie(true)
    }

    @ProvidePresenter
    fun providePresenter(): AuthWebViewPresenter {
        // This throws if Injector.appComponent has not been set yet.
        val component = Injector.appComponent!!.authWebViewComponent()
        return component.presenter()
    }

    override fun showProgressBar(show: Boolean) {
        binding!!.progressBar.isVisible = show
    }

    override fun initWebView(url: String, headers: Map<String, String>) {
        binding!!.webView.run {
            // JavaScript and DOM storage are enabled for the sign-in page, and third-party cookies
            // are accepted for this web view.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            cookieManager.setAcceptThirdPartyCookies(binding!!.webView, true)
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    logWarning(
                        "shouldOverrideUrlLoading",
                        "request?.url ${request?.url}"
                    )
                    // The match ignores case. A matching URL goes to presenter.openUrl, and
                    // returning true stops the web view from loading it itself. Any other URL
                    // falls back to the default handling.
                    return if (request?.url.toString()
                            .contains("/user_agreement", true)
                    ) {
                        presenter.openUrl(
                            request?.url.toString()
                        )
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The keyboard is shown on every finished page, including the callback page,
                    // where it is hidden again just below.
                    this@AuthWebViewFragment.showKeyboard(binding!!.webView)

                    // For example, ".../api/mobilebff/api/v1/auth/callback?x=1" gives true, while
                    // a null url gives false.
                    val isAuthorizationComplete = url?.contains(
                        ENDPOINT_CALLBACK, true
                    ) == true
                    logWarning("AuthWebViewFragment", "onPageFinished ${url.orEmpty()} is $isAuthorizationComplete")
                    // Flushing before getCookie persists the cookies that the callback response
                    // just set.
                    cookieManager.flush()
                    if (isAuthorizationComplete) {
                        hideKeyboard()
                        // getCookie returns a header-style string such as "a=1; refresh_token=r;
                        // access_token=t".
                        val cookies = cookieManager.getCookie(url!!)
                        val refreshToken = findCookieValue("refresh_token", cookies)
                        val accessToken = findCookieValue("access_token", cookies)

                        // If either token is missing, a failed registration event is reported,
                        // with PROMO or MAIN chosen by the presenter's special-promotion flag. The
                        // dialog then stays open.
                        if (refreshToken.isBlank() || accessToken.isBlank()) {
                            presenter.analyticsService.reportEvents(
                                RegistrationFinishEvent(
                                    successful = false,
                                    typeForm = if (presenter.userActionRepository.isSpecialPromotion()) {
                                        TypeForm.PROMO
                                    } else {
                                        TypeForm.MAIN
                                    },
                                    typeLogin = TypeLogin.PHONE
                                )
                            )
                            return
                        }

                        presenter.saveTokens(refreshToken, accessToken)
                        // The empty bundle under this key tells the listener that sign-in
                        // finished. dismissAllowingStateLoss closes the dialog even after its
                        // state is saved.
                        setFragmentResult(REQUEST_KEY_CLOSE_AUTH_WEB_VIEW, bundleOf())
                        dismissAllowingStateLoss()
                    } else {
                        super.onPageFinished(view, url)
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // Only main-frame failures are reported, but handleLoadError runs for every
                    // failing request, subresources included.
                    if (request != null && request.isForMainFrame) {
                        reportError(
                            tag = "AuthWebViewFragment",
                            message = "web view http error ${
                                errorResponse?.statusCode}: ${
                                    errorResponse?.reasonPhrase
                                } URL: ${request.url}"
                        )
                    }
                    // Here the HTTP status code, such as 404 or 500, becomes errorCode.
                    handleLoadError(errorResponse?.statusCode, request?.url?.toString())
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    if (request != null && request.isForMainFrame) {
                        reportError(
                            tag = "AuthWebViewFragment",
                            message = "web view error: ${error?.description} URL: ${request.url}"
                        )
                    }
                    // Here errorCode is a WebViewClient ERROR_ constant, which is negative and so
                    // never 200. Any such error on the callback URL therefore closes the dialog.
                    handleLoadError(error?.errorCode, request?.url?.toString())
                    logWarning("AuthWebViewFragment", "onReceivedError, ${error?.description}")
                }

                // This is the older, deprecated overload, which the platform calls on older
                // Android versions. Unlike the newer overload, it reports every error, not just
                // main-frame ones.
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    errorUrl: String?
                ) {
                    logWarning(
                        "AuthWebViewFragment",
                        "onReceivedError, $errorCode $description"
                    )
                    reportError(
                        tag = "AuthWebViewFragment",
                        message = "web view error: $description URL: $errorUrl"
                    )
                    handleLoadError(errorCode, errorUrl)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?
                ) {
                    hideKeyboard()
                    // cancel stops loading the resource that has the bad certificate. The report
                    // is sent only when that resource is the page currently shown, not a
                    // subresource.
                    handler.cancel()
                    if (view?.url == error?.url) {
                        reportError(
                            tag = "AuthWebViewFragment",
                            message = "web view ssl error: $error Error Url: ${
                                error?.url
                            }, Current web view Url: ${
                                view?.url
                            } ${
                                if (view?.getHistoryUrls().isNullOrEmpty()) "" else 
                                    "History: ${view?.getHistoryUrls()}"
                            }"
                        )
                    }
                }
            }
            loadUrl(url, headers)
        }
    }

    // The dialog closes only when the failing URL contains the callback path and the code is not
    // 200. For example, a 500 on the callback closes it with a toast, while a 404 elsewhere only
    // hides the keyboard.
    private fun handleLoadError(errorCode: Int?, errorUrl: String?) {
        val isAuthorizationFailed = errorUrl?.contains(
            ENDPOINT_CALLBACK, true
        ) == true
        logWarning("AuthWebViewFragment", "setErrorState(errorCode == $errorCode)")
        hideKeyboard()
        if (isAuthorizationFailed && errorCode != 200) {
            dismissAllowingStateLoss()
            showErrorToast(R.string.auth_webview_error_message, false)
        }
    }

    private fun findCookieValue(name: String, value: String): String = try {
        // It takes the first ";"-separated segment that contains name and returns everything after
        // its first "=". For example, " refresh_token=ab=c" gives "ab=c". A missing cookie or a
        // segment with no "=" throws inside the try, so the result is "".
        value.split(";").firstOrNull(predicate = { it.contains(name) })?.split("=", limit = 2)!![1]
    } catch (ex: Exception) {""}

    fun hideKeyboard() {
        hideKeyboard(binding!!.webView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewFragmentBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the web view is stopped and destroyed while binding still
        // exists; binding is cleared only after that.
        hideKeyboard()
        binding!!.webView.stopLoading()
        binding!!.webView.destroy()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Only the first clip item is checked. For example, "8 912 345 67 89" is replaced on the
        // clipboard by "9123456789", which is used as both the label and the text.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipData = clipboard?.primaryClip?.getItemAt(0)?.text
        if (clipData != null && presenter.phoneNumberMatches(clipData.toString())) {
            val phone = presenter.reduceNumberFormat(clipData.toString())
            clipboard?.setPrimaryClip(ClipData.newPlainText(phone, phone))
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting isHideable to false keeps the sheet from being swiped away, so the close icon is
        // the in-sheet way to dismiss it.
        binding!!.closeIcon.setOnClickListener { dismiss() }
        (dialog as BottomSheetDialog).behavior.isHideable = false
    }

    companion object {
        /**
         * The key under which the fragment result above is posted when sign-in completes.
         */
        const val REQUEST_KEY_CLOSE_AUTH_WEB_VIEW = "REQUEST_KEY_CLOSE_AUTH_WEB_VIEW"
        /**
         * onPageFinished matches finished pages against this path to detect completion, and
         * handleLoadError matches failing URLs against it.
         */
        private const val ENDPOINT_CALLBACK = "/api/mobilebff/api/v1/auth/callback"
    }
}
