/*
 * Turns an order-availability result into the cart view's inactive-order banner. The banner is
 * hidden when the order can go ahead, and otherwise shown with a header and message chosen from
 * the result's inactive code.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.modules.checkout.domain.models.delivery.InactiveCodeEnum
import com.cymero.model.cart.delivery.InactiveDeliveryModel
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityOutput

class ListenOrderAvailabilityHandler(private val presenter: CartPresenter) : Function1<ValidateOrderAvailabilityOutput, Unit> {

    override operator fun invoke(it: ValidateOrderAvailabilityOutput) {
        // Both NO_CODE and INTERVAL count as available, so neither of them shows the banner.
        if (it.inactiveCode == InactiveCodeEnum.NO_CODE || it.inactiveCode == InactiveCodeEnum.INTERVAL) {
            presenter.viewState.hideInactiveOrderView()
        } else {
            // The inactive code itself supplies both string resources, and each one varies with
            // isDelivery, so the same code can show different text for delivery and non-delivery
            // orders.
            val inactiveDeliveryModel = with(it.inactiveCode) { InactiveDeliveryModel(getHeaderStringResource(it.isDelivery), getMessageStringResource(it.isDelivery)) }
            presenter.viewState.showInactiveOrderView(inactiveDeliveryModel)
            logWarning("CartPresenter", "listenOrderAvailability success")
        }
    }

}
