/*
 * Logs a redirect out of the cart under the name eventName returns. It holds no state, so each
 * instance sends the default parameters to the default systems.
 */
package com.cymero.modules.cart.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class YandexEdaRedirectEvent : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = defaultParams(system)

    override fun targetSystems(): List<AnalyticsSystem> =  defaultSystems()

    override fun eventName(system: AnalyticsSystem): String = "yandex_eda_redirect"
}
