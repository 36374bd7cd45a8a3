/*
 * Describes a Firebase-only purchase event whose value and currency come from the amount and
 * currency code given at construction.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.domain.models.CurrencyDictionary
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.utils.checkout.PriceHelper

class ECommercePurchaseEvent(
    private val activeAmount: Int,
    private val currency: String
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.FIREBASE)
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "value" to PriceHelper.divisionWithRounding(activeAmount),
            "currency" to CurrencyDictionary.currencyMapRevert.getValue(currency)
        )
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "purchase"
    }
}
