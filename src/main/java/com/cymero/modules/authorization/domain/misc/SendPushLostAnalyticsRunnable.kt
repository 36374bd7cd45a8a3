/*
 * Each run logs one AuthNotificationNotReceivedEvent through the analytics service. Being a
 * singleton Runnable, one shared instance can be handed to any code that schedules Runnables.
 */
package com.cymero.modules.authorization.domain.misc

import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.analytics_events.AuthNotificationNotReceivedEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendPushLostAnalyticsRunnable @Inject constructor(
    private val analyticsService: AnalyticsService
) : Runnable {

    override fun run() {
        analyticsService.logEvents(listOf(AuthNotificationNotReceivedEvent()))
    }
}
