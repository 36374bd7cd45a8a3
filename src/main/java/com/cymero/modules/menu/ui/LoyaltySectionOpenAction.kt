/*
 * Routes to the order type screen through the presenter's router, without the analytics event that
 * DeliveryInfoStateAction sends.
 */
package com.cymero.modules.menu.ui

import com.cymero.modules.menu.presentation.presenters.MenuPresenter
import com.cymero.navigation.Screens

internal class LoyaltySectionOpenAction(private val receiver: MenuPresenter) : (() -> Unit) {
    override fun invoke() {
        receiver.router.navigateTo(Screens.orderTypeScreen())
    }
}
