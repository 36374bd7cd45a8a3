/*
 * Reports a TakeDeliveryEvent through the presenter's analytics service whenever an address update
 * arrives. The event carries nothing from the update data.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.menu.analytics_events.TakeDeliveryEvent

class MenuPresenterOnDeliverySelected2(
    val presenter: MenuPresenter
) : (MapAction.UpdateSaveAddressActionData) -> Unit {

    override fun invoke(dto: MapAction.UpdateSaveAddressActionData) {
        presenter.analyticsService.reportEvents(TakeDeliveryEvent)
    }
}
