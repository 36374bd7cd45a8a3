/*
 * Handles a failed removal of a loyalty product from the cart. An error toast is shown, and the
 * loyalty section is redrawn with its request-in-progress flag cleared so it stops showing as
 * busy.
 */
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
		// A KnownCartError carries its own message and is not reported; the loyalty section
		// is reset in either case.
		if (throwable is KnownCartError) {
			presenter.viewState.showErrorToast(throwable.messageRes, false)
			(presenter.viewState as MenuView).updateLoyaltySection(
				ui.copy(isLoyaltyRequestInProgress = false),
			)
		} else {
			// Unknown errors fall back to a generic delete-failure string and are reported with
			// their message appended.
			presenter.viewState.showErrorToast(R.string.cart_delete_product_unknown_error, false)
			reportError("MenuPresenter", "Deleting product failed. " + throwable.message, cause = throwable)
			(presenter.viewState as MenuView).updateLoyaltySection(
				ui.copy(isLoyaltyRequestInProgress = false),
			)
		}
	}
}
