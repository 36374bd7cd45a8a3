package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View

/**
 * Passes the list position fixed at construction to the presenter's promo item click handler and
 * ignores the clicked view.
 */
internal class PromoCodeItemClickAction(
    private val fragment: CartFragmentMvp,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.presenter.onPromoItemClick(position)
    }
}
