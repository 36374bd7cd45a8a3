/*
 * Defines the analytics entry points. Events enter through reportEvents, dispatchEvents or either
 * logEvents overload, and both logEvents overloads just forward to dispatchEvents. logInstall
 * turns a stored install source into one event and reports it.
 */
package com.cymero.kfc_analytics_module.service

import com.cymero.domain.events.SourceRegMobileAppAction
import com.cymero.domain.events.requests.CustomerAction
import com.cymero.domain.events.requests.SourceRegMobileAppSdkRequest
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.utils.install_manager.BaseInstallManager

interface AnalyticsService {
    fun setSentryUserId(sentryUserId: String)
    fun logout()
    fun reportEvents(vararg events: AnalyticsEvent)
    fun dispatchEvents(events: List<AnalyticsEvent>)
    fun logEvents(events: List<AnalyticsEvent>) = dispatchEvents(events)
    fun logEvents(vararg events: AnalyticsEvent) = dispatchEvents(events.toList())

    /** Sends the install source the manager holds (while still valid) to Galvenor. */
    fun logInstall(installManager: BaseInstallManager) {
        // Null means no install source is active, so no event is reported.
        val fields = installManager.activeInstallSource() ?: return
        reportEvents(SourceRegMobileAppAction(SourceRegMobileAppSdkRequest(CustomerAction(fields))))
    }
}
