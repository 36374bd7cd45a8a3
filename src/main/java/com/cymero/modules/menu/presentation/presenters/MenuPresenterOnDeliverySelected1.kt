/*
 * On a throwable, reports a SelectOrderTypeEvent tagged DELIVERY_TYPE through the presenter's
 * analytics service. It then navigates the presenter's router to the map screen in DELIVERY mode.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.menu.analytics_events.SelectOrderTypeEvent
import com.cymero.navigation.Screens

class MenuPresenterOnDeliverySelected1(
    val presenter: MenuPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.analyticsService.reportEvents(SelectOrderTypeEvent("DELIVERY_TYPE"))
        presenter.router.navigateTo(Screens.mapScreen(MapFragmentMvp.InitialMode.DELIVERY))
    }
}
