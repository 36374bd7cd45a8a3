/*
 * Reports a receipt link tap with the source "checkout", then asks the view state to show the
 * receipt in a browser.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import com.cymero.kfc_analytics_module.entity.event.cart.UserReceiptLinkTappedEvent

internal class UserReceiptLinkTapAction(private val fragment: CartFragmentMvp) : () -> Unit {
    override fun invoke() {
        fragment.presenter.run {
            analyticsService.reportEvents(UserReceiptLinkTappedEvent("checkout"))
            viewState.showBrowserReceipt()
        }
    }
}
