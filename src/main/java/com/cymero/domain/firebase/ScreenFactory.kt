/*
 * A single class that takes a url string and an integer kind and plays several roles: Cicerone
 * fragment creators, a bottom-dialog creator, a toast creator and an Rx error-mapping Function.
 * Each create or apply method switches on kind, and url serves as whatever string the target
 * needs: a web address, an error code, a news id, a start id or toast text. The no-argument
 * constructor presets kind 7, which create() handles in its default WebViewFragment branch.
 */
package com.cymero.domain.firebase

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.cymero.logging.reportError
import com.cymero.model.news.NewsUpdateResult
import com.cymero.modules.cart.presentation.ui.fragments.host.CartHostFragmentMvp
import com.cymero.modules.news.presentation.ui.NewsFragmentMvp
import com.cymero.modules.qrcode.presentation.ui.InitialScannerFragmentMvp
import com.cymero.modules.special_promotion.presentation.ui.SpecialPromotionWebViewFragment
import com.cymero.modules.webview.presentation.view.WebViewFragment
import com.cymero.utils.ui_helpers.CustomToastHelper
import io.reactivex.functions.Function

class ScreenFactory(
    val url: String,
    val kind: Int,
) : Function<Throwable, Any>,
    Creator<FragmentFactory, Fragment>,
    com.cymero.navigation.screen.bottomDialog.Creator<Fragment>,
    com.cymero.navigation.screen.toast.Creator {

    // Web view with the loyalty program legal page
    constructor() : this("https://www.restaurant.example/legal_mobile/loyalty_program", 7)

    /**
     * Kind 4 builds the special-promotion web view; every other kind, 7 included, builds
     * WebViewFragment.
     */
    override fun create(): Fragment = when (kind) {
        4 -> SpecialPromotionWebViewFragment().apply {
            arguments = bundleOf("argument_url" to url)
        }

        else -> WebViewFragment().apply {
            arguments = bundleOf("argument url" to url)
        }
    }

    /**
     * Kind 0 reports the failure and returns url as a fallback value. Any other kind wraps the
     * error with url in NewsUpdateResult.Error, so a value can be returned in place of the error.
     */
    override fun apply(error: Throwable): Any = when (kind) {
        0 -> {
            reportError("PushTokenManager", "Fetching registration token failed; prodGoogle", null, error)
            url
        }

        else -> NewsUpdateResult.Error(error, url)
    }

    /**
     * Kind is ignored here; url becomes the text of the info toast.
     */
    override fun create(activity: FragmentActivity): Toast =
        CustomToastHelper.makeInfoToast(activity, url, null, false)

    /**
     * Kind 2 builds the cart host, kind 3 builds news, and every other kind builds the initial
     * scanner.
     */
    override fun create(factory: FragmentFactory): Fragment = when (kind) {
        2 -> CartHostFragmentMvp().apply {
            arguments = Bundle().apply {
                putBoolean("need_pay", false)
                // An empty url is stored as null, so "" gives no error code, while "E42" passes
                // through unchanged.
                putString("checkout_start_error_code", url.takeIf { it.isNotEmpty() })
            }
        }

        3 -> NewsFragmentMvp().apply {
            arguments = bundleOf("NEWS_ID_ARG" to url)
        }

        else -> InitialScannerFragmentMvp().apply {
            arguments = bundleOf("START_ID_KEY" to url)
        }
    }
}
