/*
 * Reports a failed deeplink to analytics: the event targets only Firebase, is always named
 * deeplink_fail, and carries the failing URL.
 */
package com.cymero.navigation.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class DeeplinkFailEvent(private val deeplinkUrl: String) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> = listOf(
        AnalyticsSystem.FIREBASE
    )

    override fun eventName(system: AnalyticsSystem): String = "deeplink_fail"

    override fun eventParams(system: AnalyticsSystem): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()

        // For any system other than Firebase, the returned map stays empty.
        if (system == AnalyticsSystem.FIREBASE) {
            // можем выбирать параметры для какой-либо конкретной системы
            params["url"] = deeplinkUrl
        }

        return params
    }

}
