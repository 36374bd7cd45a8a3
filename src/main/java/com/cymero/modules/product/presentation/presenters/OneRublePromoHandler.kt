/*
 * Tells the view whether the presenter's current product id is in the list of promo product ids.
 */
package com.cymero.modules.product.presentation.presenters

class OneRublePromoHandler(private val presenter: SimpleProductPresenter) : (List<Int>) -> Unit {
    override fun invoke(idsOneRublePromo: List<Int>) {
        // A null product id counts as not a promo product.
        val isPromoProduct = presenter.productId?.let { idsOneRublePromo.contains(it) } ?: false
        presenter.viewState.setOneRublePromoInfo(isPromoProduct)
    }
}
