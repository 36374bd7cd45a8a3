package com.cymero.modules.promotions.presentation.presenters

import com.cymero.modules.promotions.presentation.ui.adapter.model.section.events.EventsSectionItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

internal class ListenPartnersPromoHandler(
        private val presenter: PromotionsPresenter,
): Function1<List<Any>, Unit> {
    override operator fun invoke(partnersContent: List<Any>) {
        // Each emission replaces the partners section with a new item holding the whole list, even
        // when the list is empty.
        presenter.partnersItemsSubject.onNext(
                EventsSectionItem(
                        events = partnersContent as List<RecyclerItem>
                )
        )
    }
}
