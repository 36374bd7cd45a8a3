/*
 * Forwards each invocation to the presenter's onLoyaltyClick.
 */
package com.cymero.modules.cart.presentation.ui.fragments

internal class LoyaltySectionAction(private val fragment: CartFragmentMvp) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onLoyaltyClick()
    }
}
