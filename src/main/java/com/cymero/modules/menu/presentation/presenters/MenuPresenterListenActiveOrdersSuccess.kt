/*
 * Maps each visibility flag to showing or hiding the active-orders block on the view state.
 */
package com.cymero.modules.menu.presentation.presenters

internal class MenuPresenterListenActiveOrdersSuccess(private val presenter: MenuPresenter) : (Boolean) -> Unit {
	override fun invoke(visible: Boolean) {
		if (visible) presenter.viewState.showActiveOrders2()
		else presenter.viewState.hideActiveOrders2()
	}
}
