/*
 * Combines the latest section items into the full ordered page list. The order is promo codes,
 * gifts, partner events, coupons, then the app version item.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeNoAuthItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.events.EventsSectionItem

internal class PromotionsPresenterStartListenRecyclerItemsDisposable1(
	private val presenter: PromotionsPresenter
) : (RecyclerItem, RecyclerItem, RecyclerItem, List<RecyclerItem>) -> List<RecyclerItem> {

	override fun invoke(
		promoCodesSectionItem: RecyclerItem,
		eventsSectionItem: RecyclerItem,
		partnersEventSectionItem: RecyclerItem,
		couponsSectionItem: List<RecyclerItem>
	): List<RecyclerItem> {
		// A PromoCodeNoAuthItem is shown without the promo codes title, while any other item gets
		// the title placed before it.
		val tmpPromoCodesSectionItem = if (promoCodesSectionItem !is PromoCodeNoAuthItem) {
			listOf(presenter.promoCodesTitle, promoCodesSectionItem)
		} else {
			listOf<RecyclerItem>(promoCodesSectionItem)
		}

		// The partner block and its title appear only when the item is an EventsSectionItem with
		// at least one event. Any other type, or an empty list, leaves the block out.
		val tmpPartnersEventSectionItem =
			if ((partnersEventSectionItem as? EventsSectionItem)?.events?.any() == true) {
				listOf(presenter.oneRublePartnerTitle, partnersEventSectionItem)
			} else {
				listOf()
			}

		// Example with an authorised promo item, non-empty partners and two coupons: promo title,
		// promo item, gift title, events, partner title, partners, coupons title, two coupons, app
		// version, for ten items.
		return tmpPromoCodesSectionItem +
				listOf(presenter.giftTitle, eventsSectionItem) +
				tmpPartnersEventSectionItem +
				listOf(presenter.couponsTitle) +
				couponsSectionItem +
				listOf(presenter.appVersionItem)
	}
}
