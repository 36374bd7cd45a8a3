/*
 * Opens the promo code details screen for the promo name fixed at construction and ignores which
 * view was clicked. Both extra flags are always passed as true.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import com.cymero.navigation.Screens

internal class PromoCodeDetailsAction(
    private val fragment: CartFragmentMvp,
    private val promoCodeName: String,
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.presenter.router.navigateTo(
            Screens.promoCodeDetailsScreen(
                promoCodeName,
                true,
                true,
            ),
        )
    }
}
