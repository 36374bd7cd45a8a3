package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import com.cymero.kfc_analytics_module.entity.event.promocode.StartPromocodeEnteringEvent

/**
 * Reports that promo code entry has started, using the fragment's analytics service. The clicked
 * view is not used, and nothing else changes.
 */
internal class PromoCodeEnteringStartAction(private val fragment: CartFragmentMvp) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.analyticsService.reportEvents(StartPromocodeEnteringEvent)
    }
}
