/*
 * Hides the support screen's loader once the web view reports full progress, reaching through the
 * fragment's binding, which may already be null.
 */
package com.cymero.modules.support.presentation.ui

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressWebChromeClient(private val fragment: SupportFragmentMvp) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (newProgress == 100) {
            fragment.binding?.loader?.visibility = View.GONE
        }
        super.onProgressChanged(view, newProgress)
    }
}
