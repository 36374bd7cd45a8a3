/*
 * One shared stateless instance marks an opened notification as "notification_open", with default
 * targets and params.
 */
package com.cymero.kfc_analytics_module.entity.event.service

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object OpenNotificationEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "notification_open"
}
