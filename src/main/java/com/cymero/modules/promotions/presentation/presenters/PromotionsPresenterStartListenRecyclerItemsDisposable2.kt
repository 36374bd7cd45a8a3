/*
 * Subscription callback that shows the default loader on the view as soon as the items stream is
 * subscribed.
 */
package com.cymero.modules.promotions.presentation.presenters

import org.reactivestreams.Subscription

internal class PromotionsPresenterStartListenRecyclerItemsDisposable2(
	private val presenter: PromotionsPresenter
) : (Subscription) -> Unit {

	override fun invoke(subscription: Subscription) {
		presenter.viewState.showDefaultLoader()
	}
}
