/*
 * Forwards each list of one-ruble cart models it receives straight to the cart view, which redraws
 * its one-ruble promo section from that list.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.one_ruble_promo.ui.OneRubleCartModel
import com.cymero.modules.cart.presentation.views.CartView

class ListenOneRublePromoFunction(private val view: CartView) : Function1<List<OneRubleCartModel>, Unit> {

    override operator fun invoke(it: List<OneRubleCartModel>) {
        view.updateOneRublePromoSection(it)
    }

}
