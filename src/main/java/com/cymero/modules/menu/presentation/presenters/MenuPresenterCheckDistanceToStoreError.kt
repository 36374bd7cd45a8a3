package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData

internal class MenuPresenterCheckDistanceToStoreError(
	private val presenter: MenuPresenter,
	private val data: CartDeliveryData,
) : (Throwable) -> Unit {

	/**
	 * The error is reported and the data is still emitted, so subscribers of deliverySubject get a
	 * value rather than stalling.
	 */
	override fun invoke(throwable:Throwable) {
		reportError("MenuPresenter", "updateDistanceToRestaurant", cause = throwable)
		// Without a distance the long-distance sheet stays closed, as for a first request.
		presenter.cartDeliveryDataSubject.onNext(data.copy(isNeedShowDialog = false))
	}
}
