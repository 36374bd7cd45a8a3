package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.menu.ui.LoyaltySectionUi
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.menu.presentation.views.MenuView
import ru.cymero.kfc_delivery.R

internal class MenuPresenterDeleteLoyaltyProductFromCartError(
	private val presenter: MenuPresenter,
	private val ui: LoyaltySectionUi,
) : (Throwable) -> Unit {

	override fun invoke(throwable:Throwable) {
		// A KnownCartError carries its own message and is neither reported nor followed by a reset
		// of the loyalty section.
		if (throwable is KnownCartError) {
			presenter.viewState.showErrorToast(throwable.messageRes, false)
		} else {
			presenter.viewState.showErrorToast(R.string.cart_delete_product_unknown_error, false)
			reportError("MenuPresenter", "Deleting product failed. " + throwable.message, cause = throwable)
			(presenter.viewState as MenuView).updateLoyaltySection(
				ui.copy(isLoyaltyRequestInProgress = false),
			)
		}
	}
}
