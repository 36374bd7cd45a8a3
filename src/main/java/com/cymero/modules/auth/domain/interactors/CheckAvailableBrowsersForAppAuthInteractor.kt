package com.cymero.modules.auth.domain.interactors

import android.content.Context
import javax.inject.Inject
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserSelector

/**
 * Holds the context and browser allow list for checking which browsers AppAuth may use.
 */
class CheckAvailableBrowsersForAppAuthInteractor @Inject constructor(
        val context: Context,
        val browserAllowList: BrowserAllowList
) {
    /**
     * The browser AppAuth would open, or null when no installed browser is on the allow list.
     */
    operator fun invoke(): BrowserDescriptor? = BrowserSelector.select(context, browserAllowList)
}
