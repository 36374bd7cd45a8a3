/*
 * Analytics event for tapping the Facebook link, named "social_click_fb" for any analytics system.
 */
package com.cymero.modules.profile.profile

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object ClickFacebookEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "social_click_fb"
}
