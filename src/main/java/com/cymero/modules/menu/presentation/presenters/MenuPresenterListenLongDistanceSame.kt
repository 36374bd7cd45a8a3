/*
 * Treats two delivery data items as the same when both address and description match, so every
 * other field is ignored in the comparison.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.modules.cart.data.repositories.models.CartDeliveryData

internal object MenuPresenterListenLongDistanceSame : (CartDeliveryData, CartDeliveryData) -> Boolean {
	override fun invoke(oldItem: CartDeliveryData, newItem: CartDeliveryData): Boolean {
		return oldItem.address == newItem.address &&
			oldItem.description == newItem.description
	}
}
