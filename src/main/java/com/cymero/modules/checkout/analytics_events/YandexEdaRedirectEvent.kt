/*
 * Defines a redirect analytics event that has one name for every system and no other overrides.
 */
package com.cymero.modules.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class YandexEdaRedirectEvent: AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String {
        return "yandex_eda_redirect"
    }
}
