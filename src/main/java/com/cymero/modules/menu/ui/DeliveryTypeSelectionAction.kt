/*
 * Adapts the presenter's onDeliveryTypeSelected into a plain function value, so a view can forward
 * the chosen delivery type.
 */
package com.cymero.modules.menu.ui

import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.menu.presentation.presenters.MenuPresenter

internal class DeliveryTypeSelectionAction(private val receiver: MenuPresenter) : ((DeliveryTypeEnum) -> Unit) {
    override fun invoke(deliveryType: DeliveryTypeEnum) {
        receiver.onDeliveryTypeSelected(deliveryType)
    }
}
