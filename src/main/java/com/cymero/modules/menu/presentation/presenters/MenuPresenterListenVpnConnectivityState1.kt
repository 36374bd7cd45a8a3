/*
 * Shows the view's VPN notice section when the flag is true and hides it when false. It then logs
 * the same fixed warning after either branch.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logWarning

class MenuPresenterListenVpnConnectivityState1(
    val presenter: MenuPresenter
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            presenter.getViewState().showVpnNoticeSection()
        } else {
            presenter.getViewState().hideVpnNoticeSection()
        }
        logWarning("MenuPresenter", "Success to listenVpnConnectState")
    }
}
