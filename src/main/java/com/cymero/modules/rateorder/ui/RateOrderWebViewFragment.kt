/*
 * Bottom-sheet dialog that shows an order-rating web page in a WebView and acts as the view of
 * RateOrderWebViewPresenter. The presenter supplies the URL and headers through loadUrl, toggles
 * the loader and is told when navigation reaches a URL containing "rate-order-success".
 * onViewCreated configures the sheet, the WebView client and a success AlertDialog, and
 * showSuccessAlert later shows that dialog for five seconds. The caller learns what happened
 * through fragment results: a hide request when the sheet expands, an update request after a
 * successful rating, and a close request when the fragment is destroyed.
 */
package com.cymero.modules.rateorder.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.databinding.FragmentRateOrderWebviewDialogBinding
import com.cymero.databinding.RateOrderSuccessAlertLayoutBinding
import com.cymero.extensions.getHistoryUrls
import com.cymero.logging.reportError
import com.cymero.modules.rateorder.presentation.presenters.RateOrderWebViewPresenter
import com.cymero.modules.rateorder.presentation.views.RateOrderWebViewView
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.ui.activities.BaseActivity
import ru.cymero.kfc_delivery.R

@Suppress("TooManyFunctions", "TooGenericExceptionCaught", "MagicNumber")
class RateOrderWebViewFragment : MvpBottomSheetDialogFragment(), RateOrderWebViewView {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in showLoading, hideLoading
     * and loadUrl throw if the presenter calls them outside that span.
     */
    private var binding: FragmentRateOrderWebviewDialogBinding? = null

    /**
     * Assigned through the presenters binder, which builds the presenter and passes it to bind.
     */
    @InjectPresenter
    lateinit var presenter: RateOrderWebViewPresenter

    /**
     * Created in onViewCreated, so showSuccessAlert depends on the view having been set up first.
     */
    lateinit var successAlert: AlertDialog

    override fun showLoading() {
        binding!!.loader.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.loader.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_rate_order_webview_dialog,
            container,
            false,
        )
        FragmentRateOrderWebviewDialogBinding.bind(view).also {
            binding = it
        }
        return view
    }

    override fun onDestroy() {
        // Sent on every destruction, whatever closed the dialog, so the caller always gets a close
        // signal.
        setFragmentResult("REQUEST_KEY_CLOSE_RATE_ORDER", bundleOf())
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The WebView is stopped and destroyed while the binding still references it; after the
        // binding is set to null there is no handle left to it.
        binding!!.webView.stopLoading()
        binding!!.webView.destroy()
        super.onDestroyView()
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            ivClose.setOnClickListener { dismiss() }
            val dialog = dialog as BottomSheetDialog
            dialog.behavior.isDraggable = false
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the expanded state posts the hide result, and it posts it again each
                    // time the sheet re-expands.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        setFragmentResult(
                            "REQUEST_KEY_HIDE_RATE_ORDER",
                            bundleOf(),
                        )
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Clearing the cache with true also drops the disk cache, so the page and its
            // resources load fresh each time the dialog opens.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.clearCache(true)
            webView.webViewClient = object : WebViewClient() {
                // This overload gets only a code, a description and a URL, so it logs without any
                // main-frame check.
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    reportError(
                        tag = RateOrderWebViewFragment::class.java.simpleName,
                        message = "web view error: $description URL: $failingUrl",
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    // Only main-frame failures are logged; a failed image or script on the page is
                    // ignored.
                    if (request?.isForMainFrame == true) {
                        reportError(
                            tag = RateOrderWebViewFragment::class.java.simpleName,
                            message = "web view error: ${error?.description} URL: " +
                                request.url,
                        )
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    // A 404 on the page itself logs "web view http error 404: Not Found URL: "
                    // followed by the request URL; a null response gives "null" in both slots.
                    val statusCode = errorResponse?.statusCode
                    val reasonPhrase = errorResponse?.reasonPhrase
                    if (request?.isForMainFrame == true) {
                        reportError(
                            tag = RateOrderWebViewFragment::class.java.simpleName,
                            message = "web view http error $statusCode: $reasonPhrase URL: " +
                                request.url,
                        )
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Safe-call access because this callback can arrive after onDestroyView has
                    // nulled the binding.
                    binding?.loader?.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?,
                ) {
                    // Cancelling stops the load on any certificate error, but a report is made
                    // only when the failing URL is the page currently shown.
                    handler.cancel()
                    if (view?.url == error?.url) {
                        val errorUrl = error?.url
                        val currentWebViewUrl = view?.url
                        // When getHistoryUrls gives null or empty, nothing is added; otherwise its
                        // value follows the "History: " prefix.
                        val history = view?.getHistoryUrls().let { history ->
                            if (history.isNullOrEmpty()) {
                                ""
                            } else {
                                buildString {
                                    append("History: ")
                                    append(view?.getHistoryUrls())
                                }
                            }
                        }
                        reportError(
                            tag = RateOrderWebViewFragment::class.java.simpleName,
                            message = buildString {
                                append("web view ssl error: ")
                                append(error)
                                append(" Error Url: ")
                                append(errorUrl)
                                append(", Current web view Url: ")
                                append(currentWebViewUrl)
                                append(" ")
                                append(history)
                            },
                        )
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // A null request yields the string "null", which matches neither check below.
                    val url = request?.url.toString()

                    // With no dot, the whole URL is used as the extension. A URL ending in
                    // "/menu.pdf" gives "pdf", while "/menu.pdf?v=2" gives "pdf?v=2" and is not
                    // treated as a PDF.
                    val fileExtension = url.substringAfterLast('.', url)
                    val isPdfFile = fileExtension == "pdf"

                    if (isPdfFile) {
                        val uri = request!!.url

                        try {
                            // With no context (fragment detached) nothing is launched, but true is
                            // still returned, so the WebView does not open the PDF either.
                            context?.let { context ->
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    setDataAndType(uri, "application/pdf")
                                }
                                context.startActivity(intent)
                            }
                        } catch (e: ActivityNotFoundException) {
                            // Shown when no installed app handles application/pdf.
                            showErrorToast(R.string.pdf_open_fail, false)
                        }

                        return true
                    }

                    // The success URL is not loaded; the presenter decides what to show or close
                    // instead.
                    if (request?.url.toString().contains("rate-order-success")) {
                        presenter.handleOnRateOrderSuccess()
                        return true
                    }

                    // Any other URL falls through to the default, which lets the WebView load it.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            // The dialog is built once here; showSuccessAlert swaps in a freshly inflated view
            // before every show.
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            val dialogView: View = LayoutInflater.from(context)
                .inflate(R.layout.rate_order_success_alert_layout, null)
            builder.setView(dialogView)
            successAlert = builder.create()
        }
    }

    override fun showErrorToast(message: Int, long: Boolean) {
        val text = getString(message)
        // Blank strings are skipped, and nothing is shown unless the host activity is a
        // BaseActivity.
        if (text.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(text, null, long)
        }
    }

    override fun showInfoToast(message: Int, imageResource: Int?) {
        val text = getString(message)
        // Info toasts are always short and may carry an optional image resource.
        if (text.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(text, imageResource, false)
        }
    }

    override fun loadUrl(url: String, headers: Map<String, String>) {
        // The headers are sent with this top-level request.
        binding!!.webView.loadUrl(
            url,
            headers,
        )
    }

    override fun close() {
        dismiss()
    }

    override fun closeAfterRateSuccess() {
        dismiss()
        // Posted in addition to the close result that onDestroy sends afterwards.
        setFragmentResult("REQUEST_KEY_UPDATE_ORDERS", bundleOf())
    }

    override fun showSuccessAlert() {
        // An alert that is already showing is left alone, so repeated success calls neither stack
        // dialogs nor restart the timer.
        if (::successAlert.isInitialized && successAlert.isShowing) return

        val dialogView: View = successAlert.layoutInflater
            .inflate(R.layout.rate_order_success_alert_layout, null, false)
        RateOrderSuccessAlertLayoutBinding.bind(dialogView as FrameLayout)
        successAlert.setView(dialogView)
        // A transparent window background leaves only the layout's own drawing visible.
        successAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        successAlert.show()

        // Five seconds after showing, the alert closes itself unless it was already dismissed, in
        // which case the check makes this a no-op.
        Handler(Looper.getMainLooper()).postDelayed({
            if (successAlert.isShowing) {
                successAlert.dismiss()
            }
        }, 5000)
    }

    companion object
}
