/*
 * A singleton analytics event reporting one constant name, with no per-system variation in
 * eventName.
 */
package com.cymero.modules.profile.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

// Клик по кнопке vkontakte
object ClickVkontakteEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "social_click_vk"

}
