package com.cymero.modules.cart.presentation.presenters

import com.cymero.kfc_analytics_module.entity.event.cart.SelectTimeEvent
import com.cymero.model.cart.CartModel
import io.reactivex.functions.Action

/**
 * The takeaway type is read from cartModel when the action runs, not when it is built. Changes to
 * the model in between are reflected in the event.
 */
class SelectTimeEventAction(val presenter: SelectTimePresenter, val cartModel: CartModel, val timeInterval: String) : Action {
    override fun run() {
        presenter.analyticsService.logEvents(SelectTimeEvent(cartModel.takeawayType, timeInterval))
    }
}
