/*
 * Success callback that hides the default loader, then passes the assembled item list to the view
 * for display.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

internal class PromotionsPresenterStartListenRecyclerItemsDisposable3(
	private val presenter: PromotionsPresenter
) : (List<RecyclerItem>) -> Unit {

	override fun invoke(list: List<RecyclerItem>) {
		presenter.viewState.hideDefaultLoader()
		presenter.viewState.updatePromotionItems(list)
	}
}
