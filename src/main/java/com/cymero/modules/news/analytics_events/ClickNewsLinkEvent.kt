/*
 * Builds the click_banner analytics event for a tapped news item. Both methods ignore the system
 * argument, so every analytics system gets the same name and parameters, with banner_name carrying
 * the campaign id.
 */
package com.cymero.modules.news.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ClickNewsLinkEvent(val dataId: String, val campaignId: String, val campaignTitle: String) :
    AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "data.id" to dataId,
            "campaignId" to campaignId,
            "banner_name" to campaignId,
            "campaignTitle" to campaignTitle,
            )
    }

    override fun eventName(system: AnalyticsSystem): String = "click_banner"
}
