/*
 * A banner-click event where every analytics system gets the name click_banner and the same three
 * parameters.
 */
package com.cymero.modules.news.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ClickBannerEvent(
    private val bannerUrl: String,
    private val bannerName: String,
    private val isMember: Boolean
) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "click_banner"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // is_member is sent as the string "true" or "false" and not as a Boolean.
        return mapOf(
            "is_member" to isMember.toString(),
            "banner_url" to bannerUrl,
            "banner_name" to bannerName
        )
    }
}
