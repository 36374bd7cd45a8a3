/*
 * Maps each cached PromoCodeModel to a list item via presenter.promoCodesMapper, keeping order and
 * size; an empty input gives an empty list.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.model.promocodes.PromoCodeModel

internal class LoadCachedPromoCodesMapper(
        private val presenter: PromotionsPresenter,
): Function1<List<PromoCodeModel>, List<Any>> {
    override operator fun invoke(it: List<PromoCodeModel>): List<Any> {
        return it.map { promoCodeModel ->
            presenter.promoCodesMapper.toPromoCodeItem(promoCodeModel)
        }
    }
}
