/*
 * Error callback for the coupon stream. It logs the failure, shows a default error toast, and
 * emits the same unavailable placeholder that the success path uses for an empty settled list.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.logInfo
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponsEmptyItem
import com.cymero.presentation.views.BaseView
import ru.cymero.kfc_delivery.R

internal class PromotionsPresenterStartListenCoupons2(
	private val presenter: PromotionsPresenter
) : (Throwable) -> Unit {

	override fun invoke(throwable: Throwable) {
		val tags = "PromotionsPresenter"
		logInfo(tags, "Error coupons listen")
		// This cast reaches showErrorToast and throws ClassCastException if viewState is not a
		// BaseView.
		val baseView = presenter.viewState as BaseView
		baseView.showErrorToast(R.string.default_error, false)
		val title = presenter.resources.getString(R.string.coupons_unavailable_title)
		val subtitle = presenter.resources.getString(R.string.coupons_unavailable_subtitle)
		val recyclerItems = listOf(
			CouponsEmptyItem(titleInfo = title, messageInfo = subtitle)
		)
		presenter.itemsListSubject.onNext(recyclerItems)
	}
}
