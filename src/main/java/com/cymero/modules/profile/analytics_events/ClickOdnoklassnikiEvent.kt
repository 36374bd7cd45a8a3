/*
 * A singleton analytics event whose eventName ignores its system argument and always returns one
 * constant.
 */
package com.cymero.modules.profile.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

// Клик по кнопке odnoklassniki
object ClickOdnoklassnikiEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "social_click_ok"


}
