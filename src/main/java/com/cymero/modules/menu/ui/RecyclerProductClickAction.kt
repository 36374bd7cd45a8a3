/*
 * Forwards a tapped product to the presenter's product screen opener with the loyalty flag off.
 */
package com.cymero.modules.menu.ui

import com.cymero.model.menu.ui.ProductUi

internal class RecyclerProductClickAction(private val fragment: MenuFragmentMvp) : ((ProductUi) -> Unit) {
    override fun invoke(product: ProductUi) {
        fragment.presenter.openProductScreen(product = product, isLoyaltyEnable = false)
    }
}
