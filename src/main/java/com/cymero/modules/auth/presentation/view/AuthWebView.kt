/*
 * Adds loading a URL with request headers and a progress-bar toggle to BaseView.
 */
package com.cymero.modules.auth.presentation.view

import com.cymero.presentation.views.BaseView

interface AuthWebView : BaseView {
    fun initWebView(url: String, headers: Map<String, String>)
    fun showProgressBar(show: Boolean)
}
