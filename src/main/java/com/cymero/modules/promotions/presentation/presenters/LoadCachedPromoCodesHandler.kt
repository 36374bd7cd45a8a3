/*
 * Passes the mapped list of cached promo codes to presenter.showPromoCodes, cast to
 * List<RecyclerItem>.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

internal class LoadCachedPromoCodesHandler(
        private val presenter: PromotionsPresenter,
): Function1<List<Any>, Unit> {
    override operator fun invoke(it: List<Any>) {
        presenter.showPromoCodes(it as List<RecyclerItem>)
    }
}
