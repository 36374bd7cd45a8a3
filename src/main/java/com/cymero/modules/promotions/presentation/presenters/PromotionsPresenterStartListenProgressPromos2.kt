/*
 * Publishes the event list to the one-ruble subject. A non-empty list is wrapped in an events
 * section; an empty one becomes an empty-state item with a soon-gift description.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.EventsEmptyItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.events.EventsSectionItem
import ru.cymero.kfc_delivery.R

internal class PromotionsPresenterStartListenProgressPromos2(
	private val presenter: PromotionsPresenter
) : (List<RecyclerItem>) -> Unit {

	override fun invoke(list: List<RecyclerItem>) {
		// Only emptiness decides the branch, and the list contents are not inspected.
		val isSuccess = list.isNotEmpty()
		if (isSuccess) {
			presenter.oneRubleItemsSubject.onNext(EventsSectionItem(events = list))
		} else {
			val description =
				presenter.resources.getString(R.string.soon_event_gift_description)
			presenter.oneRubleItemsSubject.onNext(EventsEmptyItem(description))
		}
	}
}
