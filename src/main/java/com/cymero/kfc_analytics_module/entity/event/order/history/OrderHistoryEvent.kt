/*
 * Declares the order history analytics events as singleton objects; each returns one fixed event
 * name, whatever analytics system is passed in.
 */
package com.cymero.kfc_analytics_module.entity.event.order.history

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Sealed, so a when over OrderHistoryEvent can cover these four objects without an else branch.
 */
sealed class OrderHistoryEvent {
    object OpenEvent : OrderHistoryEvent(), AnalyticsEvent {
        override fun eventName(system: AnalyticsSystem): String = "order_history_open"
    }

    object OpenStatusEvent : OrderHistoryEvent(), AnalyticsEvent {
        override fun eventName(system: AnalyticsSystem): String = "order_history_open_status"
    }

    object ReturnToMenuEvent : OrderHistoryEvent(), AnalyticsEvent {
        override fun eventName(system: AnalyticsSystem): String = "order_history_return_to_menu"
    }

    object PullToRefreshEvent : OrderHistoryEvent(), AnalyticsEvent {
        override fun eventName(system: AnalyticsSystem): String = "order_history_pull_to_refresh"
    }
}
