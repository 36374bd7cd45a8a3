/*
 * Maps each coupon update to recycler items and pushes them to the presenter's items subject. When
 * the list is empty and the menu has finished loading, it pushes a single unavailable placeholder
 * instead.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.model.coupons.CouponModel
import com.cymero.model.coupons.CouponsWithState
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponsEmptyItem
import ru.cymero.kfc_delivery.R

internal class PromotionsPresenterStartListenCoupons1(
	private val presenter: PromotionsPresenter
) : (CouponsWithState) -> Unit {

	override fun invoke(state: CouponsWithState) {
		// This bound reference lets map run the presenter's coupon mapper on each model, keeping
		// the original order.
		val mapList: (CouponModel) -> CouponItem = presenter.couponMapper::map
		val couponsItems = state.couponsList.map(mapList)
		val isLoading = state.isMenuLoading
		val isEmpty = couponsItems.isEmpty()
		val couponsSubject = presenter.itemsListSubject
		// The placeholder is used only when there are no coupons and loading has ended. For
		// example, zero coupons with isMenuLoading true emits an empty list, not the placeholder.
		if (isEmpty && !isLoading) {
			val title = presenter.resources.getString(R.string.coupons_unavailable_title)
			val subtitle = presenter.resources.getString(R.string.coupons_unavailable_subtitle)
			couponsSubject.onNext(listOf(CouponsEmptyItem(titleInfo = title, messageInfo = subtitle)))
		} else {
			couponsSubject.onNext(couponsItems)
		}
	}
}
