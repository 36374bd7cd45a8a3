/*
 * Records a newly issued push token as an analytics event sent to AppMetrica only.
 */
package com.cymero.kfc_analytics_module.entity.event.pushToken

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class OnNewPushTokenEvent(val token: String) : AnalyticsEvent {
    /**
     * The token string is sent unchanged under "token", with the same map whatever system is
     * passed.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = mapOf("token" to token)
    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.APP_METRICA)
    override fun eventName(system: AnalyticsSystem): String = "on_new_fcm_push_token"
}
