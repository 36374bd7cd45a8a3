package com.cymero.modules.auth.domain.interactors

import android.content.Context
import javax.inject.Inject
import net.openid.appauth.browser.BrowserAllowList

/**
 * Holds the context and browser allow list for checking which browsers AppAuth may use.
 */
class CheckAvailableBrowsersForAppAuthInteractor @Inject constructor(
        val context: Context,
        val browserAllowList: BrowserAllowList
) {
}
