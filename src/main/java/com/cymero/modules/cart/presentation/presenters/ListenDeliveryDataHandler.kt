/*
 * Pushes each delivery model emission to the cart view. The delivery ladder receives the whole
 * model, and the cost display receives the actual and previous prices, currency and availability;
 * a success message is then logged.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.delivery.DeliveryModel

internal class ListenDeliveryDataHandler(
    private val presenter: CartPresenter,
) : (DeliveryModel) -> Unit {
    override fun invoke(deliveryModel: DeliveryModel) {
        presenter.apply {
        viewState.updateDeliveryLadderView(deliveryModel)
        viewState.setDeliveryCost(
            deliveryModel.deliveryPrice.actualDeliveryPrice,
            deliveryModel.deliveryPrice.previousDeliveryPrice,
            deliveryModel.currency,
            deliveryModel.isAvailable,
        )
        logWarning(
            "CartPresenter",
            "Success to listenDeliveryModel",
        )
        }
    }

}
