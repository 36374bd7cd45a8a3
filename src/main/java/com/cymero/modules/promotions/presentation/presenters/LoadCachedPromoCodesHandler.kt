package com.cymero.modules.promotions.presentation.presenters

internal class LoadCachedPromoCodesHandler(
        private val presenter: PromotionsPresenter,
): Function1<List<Any>, Unit> {
    override operator fun invoke(it: List<Any>) {
        // The mapped list goes straight to the presenter with no filtering here.
        presenter.applyPromoCodes(it)
    }
}
