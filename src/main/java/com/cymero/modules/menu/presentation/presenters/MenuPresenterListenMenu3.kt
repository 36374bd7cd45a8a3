/*
 * Handles a failed menu stream: reports the error, shows a VPN notice only while the device is
 * online, and resets the loyalty section to an error state with a zero balance and no items.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.menu.ui.LoyaltySectionUi
import com.cymero.model.menu.ui.MenuRecyclerItem

class MenuPresenterListenMenu3(
    private val presenter: MenuPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reportError(
            tag = "MenuPresenter",
            message = "listenMenu failed",
            cause = error
        )
        // When offline, the notice is skipped and only the loyalty reset below runs.
        if (presenter.networkManager.isOnline()) {
            presenter.viewState.showVpnNoticeAlert()
        }
        // isNeedAuthorize is false here even though no user is known, unlike the success path,
        // where a missing user sets it.
        presenter.viewState.updateLoyaltySection(
            LoyaltySectionUi(
                loyaltyBalance = 0,
                isError = true,
                cartItem = null,
                isDisableToDelivery = false,
                cartItemImageUrl = "",
                isLoyaltyRequestInProgress = false,
                timerValue = "",
                isNeedAuthorize = false,
                expirePoints = null,
                expireDays = null,
                currentDate = "",
                loyaltyRecyclerItems = emptyList<MenuRecyclerItem>()
            )
        )
    }
}
