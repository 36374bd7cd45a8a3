/*
 * Logs a SelectOrderTypeEvent through the presenter's analytics service, then routes to the order
 * type screen through the presenter's router.
 */
package com.cymero.modules.menu.ui

import com.cymero.modules.menu.analytics_events.SelectOrderTypeEvent
import com.cymero.modules.menu.presentation.presenters.MenuPresenter
import com.cymero.navigation.Screens

internal class DeliveryInfoStateAction(private val receiver: MenuPresenter) : (() -> Unit) {
    override fun invoke() {
        receiver.analyticsService.reportEvents(SelectOrderTypeEvent(""))
        receiver.router.navigateTo(Screens.orderTypeScreen())
    }
}
