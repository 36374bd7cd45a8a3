package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.cart.data.repositories.models.CartDeliveryData

/**
 * Treats two values as equal when the address and the need for the sheet match, so changes to
 * distance alone do not count as new, and a distance found for an address shown without one does.
 */
object MenuPresenterListenLongDistanceDialog1 : (CartDeliveryData, CartDeliveryData) -> Boolean {
    override fun invoke(oldItem: CartDeliveryData, newItem: CartDeliveryData) =
        oldItem.address == newItem.address && oldItem.isNeedShowDialog == newItem.isNeedShowDialog
}
