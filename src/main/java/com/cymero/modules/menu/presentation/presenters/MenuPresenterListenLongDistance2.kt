/*
 * Pushes each delivery-data emission into the menu view state, copying the delivery type, address,
 * description, distance, distance states and distance value across one to one.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.cart.data.repositories.models.CartDeliveryData

class MenuPresenterListenLongDistance2(
    private val presenter: MenuPresenter
) : (CartDeliveryData) -> Unit {
    override fun invoke(deliveryData: CartDeliveryData) {
        // The distance string fills the subtitle slot rather than a distance field.
        presenter.viewState.updateDeliveryInfoState(
            deliveryType = deliveryData.deliveryTypeEnum,
            deliveryText = deliveryData.address,
            description = deliveryData.description,
            subtitle = deliveryData.distance,
            distanceStates = deliveryData.distanceStates,
            distanceValue = deliveryData.distanceValue
        )
    }
}
