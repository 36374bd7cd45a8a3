package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.menu.ui.LoyaltySectionUi
import com.cymero.model.menu.ui.MenuRecyclerItem

/**
 * Menu failure handler: it reports the error and shows an unavailable, empty loyalty section.
 */
class MenuPresenterListenMenu3(
    private val presenter: MenuPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reportError(
            tag = "MenuPresenter",
            message = "listenMenu failed",
            cause = error
        )
        // The VPN notice appears only while online, so failures caused by being offline do not
        // show it.
        if (presenter.networkRepository.isOnline()) {
            presenter.viewState.showVpnNoticeAlert()
        }
        presenter.viewState.updateLoyaltySection(
            LoyaltySectionUi(
                loyaltyPoints = 0,
                unavailable = true,
                cartItem = null,
                preLoyaltyError = false,
                cartItemImage = "",
                isPromoCodeValid = false,
                promoCode = "",
                noCard = false,
                expiringPoints = null,
                daysUntilExpiry = null,
                expiryDate = "",
                loyaltyMenuItems = emptyList<MenuRecyclerItem>()
            )
        )
    }
}
