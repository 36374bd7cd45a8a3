/*
 * Defines the analytics events of the delivery history screen as singletons of a sealed class, so
 * callers pass or match one of a fixed set of four events. Each object implements AnalyticsEvent
 * and returns a fixed event name. It hands its parameters and target systems to defaultParams and
 * defaultSystems.
 */
package com.cymero.modules.order_history.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Аналитика - хронология доставок
 */
sealed class OrderHistoryEvent {

    /**
     * Экран открыт
     */
    object OpenEvent : OrderHistoryEvent(), AnalyticsEvent {

        /**
         * The name ignores system, so every target system receives the same string.
         */
        override fun eventName(system: AnalyticsSystem): String = "order_history_open"

        /**
         * Adds no event-specific parameters; whatever defaultParams returns for this system is
         * what gets sent.
         */
        override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
            return defaultParams(system)
        }

        /**
         * Uses the systems returned by defaultSystems rather than a list of its own.
         */
        override fun targetSystems(): List<AnalyticsSystem> {
            return defaultSystems()
        }

    }

    /**
     * Экран статуса заказа открыт
     */
    object OpenStatusEvent : OrderHistoryEvent(), AnalyticsEvent {

        override fun eventName(system: AnalyticsSystem): String = "order_history_open_status"

        override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
            return defaultParams(system)
        }

        override fun targetSystems(): List<AnalyticsSystem> {
            return defaultSystems()
        }

    }

    /**
     * Возврат в меню
     */
    object ReturnToMenuEvent : OrderHistoryEvent(), AnalyticsEvent {

        override fun eventName(system: AnalyticsSystem): String = "order_history_return_to_menu"

        override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
            return defaultParams(system)
        }

        override fun targetSystems(): List<AnalyticsSystem> {
            return defaultSystems()
        }

    }

    /**
     * Pull to refresh
     */
    object PullToRefreshEvent : OrderHistoryEvent(), AnalyticsEvent {

        /**
         * Follows the same pattern as the other three events; only the event name differs.
         */
        override fun eventName(system: AnalyticsSystem): String = "order_history_pull_to_refresh"

        override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
            return defaultParams(system)
        }

        override fun targetSystems(): List<AnalyticsSystem> {
            return defaultSystems()
        }

    }

}
