/*
 * Error callback for the progress promos stream. It ignores the throwable and emits the same
 * empty-events item as an empty success.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.EventsEmptyItem
import ru.cymero.kfc_delivery.R

internal class PromotionsPresenterStartListenProgressPromos3(
	private val presenter: PromotionsPresenter
) : (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
		val description = presenter.resources.getString(R.string.soon_event_gift_description)
		presenter.oneRubleItemsSubject.onNext(EventsEmptyItem(description))
	}
}
