/*
 * On a throwable, reports a SelectOrderTypeEvent tagged CLICK_COLLECT_TYPE through the presenter's
 * analytics service. It then navigates the presenter's router to the map screen in
 * CLICK_AND_COLLECT mode.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.menu.analytics_events.SelectOrderTypeEvent
import com.cymero.navigation.Screens

class MenuPresenterOnClickCollectSelected2(
    val presenter: MenuPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.analyticsService.reportEvents(SelectOrderTypeEvent("CLICK_COLLECT_TYPE"))
        presenter.router.navigateTo(Screens.mapScreen(MapFragmentMvp.InitialMode.CLICK_AND_COLLECT))
    }
}
