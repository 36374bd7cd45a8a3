package com.cymero.kfc_analytics_module.service

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent

/**
 * Sends analytics events to the target systems each event names, and holds the Sentry user and
 * logout hooks.
 */
interface AnalyticsService {
    fun setSentryUserId(sentryUserId: String)
    fun logout()
    fun reportEvents(vararg events: AnalyticsEvent)
    fun dispatchEvents(events: List<AnalyticsEvent>)
    fun logEvents(events: List<AnalyticsEvent>) = dispatchEvents(events)
    fun logEvents(vararg events: AnalyticsEvent) = dispatchEvents(events.toList())
}
