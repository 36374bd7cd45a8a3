/*
 * Merges one-ruble promo items and event items into one list. When exactly one item exists across
 * both lists, it rebuilds that item with isSingleItemInRecycler set to true.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.EventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.OneRublePromoEventItem

internal object PromotionsPresenterStartListenProgressPromos1 : (List<RecyclerItem>, List<RecyclerItem>) -> List<RecyclerItem> {
	override fun invoke(oneRublePromoItems: List<RecyclerItem>, eventsItems: List<RecyclerItem>): List<RecyclerItem> {
		// Every other case puts promo items first and events after them, with flags unchanged.
		// Sizes (0, 0) give an empty list, and (1, 1) gives two items.
		return when {
			// This branch covers a lone one-ruble item, such as sizes (1 promo, 0 events).
			eventsItems.isEmpty() && oneRublePromoItems.size == 1 -> {
				val firstElement = oneRublePromoItems.single()
				// If the single item is not a OneRublePromoEventItem, let yields null and
				// listOfNotNull returns an empty list, so the item is dropped.
				val items1 = (firstElement as? OneRublePromoEventItem)?.let {
					OneRublePromoEventItem(
						itemId = it.itemId,
						conditionStatus = it.conditionStatus,
						imageUrl = it.imageUrl,
						imageBonusUrl = it.imageBonusUrl,
						btnText = it.btnText,
						title = it.title,
						bodyMsg = it.bodyMsg,
						isSingleItemInRecycler = true
					)
				}
				listOfNotNull<RecyclerItem>(items1)
			}
			// This branch covers a lone event, such as sizes (0 promo, 1 event).
			oneRublePromoItems.isEmpty() && eventsItems.size == 1 -> {
				val firstElement = eventsItems.single()
				// If the single item is not an EventItem, the result is an empty list rather than
				// the original item.
				val items1 = (firstElement as? EventItem)?.let {
					EventItem(
						itemId = it.itemId,
						promoId = it.promoId,
						title = it.title,
						description = it.description,
						stepperState = it.stepperState,
						progressType = it.progressType,
						maxProgress = it.maxProgress,
						currentProgress = it.currentProgress,
						moreInfo = it.moreInfo,
						images = it.images,
						rulesUrl = it.rulesUrl,
						isSingleItemInRecycler = true
					)
				}
				listOfNotNull<RecyclerItem>(items1)
			}
			else -> oneRublePromoItems + eventsItems
		}
	}
}
