/*
 * Packs cart delivery data, the long-distance flag and update status into one Triple, in the
 * first, second and third order that MenuPresenterListenDeliveryInfoSuccess reads back.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.app_update.UpdateStatus
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData

internal object MenuPresenterListenDeliveryInfoTriple :
	(CartDeliveryData, Boolean, UpdateStatus) -> Triple<CartDeliveryData, Boolean, UpdateStatus> {
	override fun invoke(
		cartDeliveryData: CartDeliveryData,
		isLongDistance: Boolean,
		updateAppStatus: UpdateStatus,
	): Triple<CartDeliveryData, Boolean, UpdateStatus> {
		return Triple(cartDeliveryData, isLongDistance, updateAppStatus)
	}
}
