/*
 * Gives the analytics event name auth_user_verify_direct_success, unchanged for whichever
 * analytics system is passed in.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class UserVerifyDirectSuccessEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "auth_user_verify_direct_success"
}
