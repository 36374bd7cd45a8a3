/*
 * Analytics event for tapping the Vkontakte link, named "social_click_vk" for any analytics
 * system.
 */
package com.cymero.modules.profile.profile

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object ClickVkontakteEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "social_click_vk"
}
