/*
 * Applies a newly entered promo code. The enable event carrying the code is reported first, then
 * the presenter applies the code, and last the keyboard is hidden using the promo view.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import com.cymero.kfc_analytics_module.entity.event.promocode.PromocodeEnableEvent
import com.cymero.ui.view.checkout.CartPromoCodeView

internal class PromoCodeEnabledAction(
    private val fragment: CartFragmentMvp,
    private val promoView: CartPromoCodeView,
) : (String) -> Unit {
    override fun invoke(newPromoCode: String) {
        val presenter = fragment.presenter

        presenter.analyticsService.reportEvents(PromocodeEnableEvent(newPromoCode))
        presenter.applyPromoCode(newPromoCode)

        fragment.run {
            hideKeyboard(promoView)
        }
    }
}
