/*
 * Defines the yandex_eda_redirect analytics event, a stateless class that overrides only the event
 * name.
 */
package com.cymero.domain.interactors.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class YandexEdaRedirectEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem) = "yandex_eda_redirect"
}
