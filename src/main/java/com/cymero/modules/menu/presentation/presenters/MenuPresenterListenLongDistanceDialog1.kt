package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.cart.data.repositories.models.CartDeliveryData

/**
 * Treats two values as equal when the address matches, so changes to distance alone do not count
 * as new.
 */
object MenuPresenterListenLongDistanceDialog1 : (CartDeliveryData, CartDeliveryData) -> Boolean {
    override fun invoke(oldItem: CartDeliveryData, newItem: CartDeliveryData) =
        oldItem.address == newItem.address
}
