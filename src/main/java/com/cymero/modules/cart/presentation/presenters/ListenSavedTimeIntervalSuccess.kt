/*
 * Shows a saved time interval in the cart view. Delivery intervals go to the delivery time, and
 * all others go to the click-and-collect time together with the model's isNow flag. Each call sets
 * only one of the two fields.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.time_select.SavedTimeModel

class ListenSavedTimeIntervalSuccess(private val presenter: CartPresenter) : Function1<SavedTimeModel, Unit> {

    override operator fun invoke(it: SavedTimeModel) {
        logWarning("CartPresenter", "Success to listen interval")
        val isDelivery = it.isDelivery
        val value = it.interval
        if (isDelivery) {
            presenter.viewState.setDeliveryTime(value)
        } else {
            presenter.viewState.setClickCollectTime(value, it.isNow)
        }
    }

}
