/*
 * Reports "user_receipt_link_tapped" to the default systems. The screen name supplied by the
 * caller is the only parameter.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class UserReceiptLinkTappedEvent(
    private val screenName: String
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "user_receipt_link_tapped"
    }

    /**
     * The system argument is not read here, so every target system receives the same single-entry
     * map.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "screen_name" to screenName
        )
    }
}
