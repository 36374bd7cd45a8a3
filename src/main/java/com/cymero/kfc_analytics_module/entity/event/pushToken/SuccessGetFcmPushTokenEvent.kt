package com.cymero.kfc_analytics_module.entity.event.pushToken

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Has no constructor input, so no token is sent; it goes to AppMetrica
 * only.
 */
class SuccessGetFcmPushTokenEvent() : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()
    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.APP_METRICA)
    override fun eventName(system: AnalyticsSystem): String = "success_get_fcm_push_token"
}
