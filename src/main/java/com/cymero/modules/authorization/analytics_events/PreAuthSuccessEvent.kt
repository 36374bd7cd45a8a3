/*
 * Reports a successful pre-authorization as "auth_pre_auth_success" for every system. Parameters
 * and targets come from AnalyticsEvent.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PreAuthSuccessEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String {
        return "auth_pre_auth_success"
    }
}
