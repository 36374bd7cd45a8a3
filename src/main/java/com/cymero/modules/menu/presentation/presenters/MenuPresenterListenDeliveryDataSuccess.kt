/*
 * Pushes each delivery model to the view as the delivery ladder, together with the price text that
 * the presenter's ladderPriceFormatter builds from it, then logs the success.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.delivery.DeliveryModel

internal class MenuPresenterListenDeliveryDataSuccess(private val presenter: MenuPresenter) : (DeliveryModel) -> Unit {
	override fun invoke(ladderList: DeliveryModel) {
		presenter.viewState.updateDeliveryLadderView(
			ladderList,
			presenter.ladderPriceFormatter.formatLadderPrice(ladderList),
		)
		logWarning("MenuPresenter", "Success to listenDeliveryModel")
	}
}
