/*
 * Forwards a chosen product to the presenter's product screen opener with the loyalty flag on.
 */
package com.cymero.modules.menu.ui

import com.cymero.model.menu.ui.ProductUi

internal class LoyaltyProductClickAction(private val fragment: MenuFragmentMvp) : ((ProductUi) -> Unit) {
    override fun invoke(chosenProduct: ProductUi) {
        fragment.presenter.openProductScreen(product = chosenProduct, isLoyaltyEnable = true)
    }
}
