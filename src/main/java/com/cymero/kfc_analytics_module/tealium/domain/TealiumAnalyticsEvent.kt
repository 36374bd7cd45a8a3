/*
 * Contract for analytics events that report their Tealium log type and whether they are enabled.
 */
package com.cymero.kfc_analytics_module.tealium.domain

interface TealiumAnalyticsEvent {
    fun getLogType(): TealiumLogType

    fun isEnabled(): Boolean
}
