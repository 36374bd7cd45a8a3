/*
 * Reports a VPN connectivity listening failure through reportError, passing the throwable as its
 * cause.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError

object MenuPresenterListenVpnConnectivityState2 : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        reportError("MenuPresenter", "listenVpnConnectState error", cause = error)
    }
}
