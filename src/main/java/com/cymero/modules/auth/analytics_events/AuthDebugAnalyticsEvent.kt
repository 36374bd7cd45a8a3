/*
 * Debug analytics events that trace the auth flow. They cover token request, receipt and error,
 * receiving secrets, and token exchange. Each subtype returns a fixed event name. The error
 * subtypes also build a parameter map keyed by the companion constants. The final targetSystems
 * sends every subtype to AppMetrica alone.
 */
package com.cymero.modules.auth.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

sealed class AuthDebugAnalyticsEvent : AnalyticsEvent {
    object TokenRequestedEvent : AuthDebugAnalyticsEvent() {
        override fun eventName(system: AnalyticsSystem): String = "token_requested"
    }

    object TokenReceivedEvent : AuthDebugAnalyticsEvent() {
        override fun eventName(system: AnalyticsSystem): String = "token_received"
    }

    class TokenErrorEvent(
        val token: String,
        val message: String,
    ) : AuthDebugAnalyticsEvent() {
        override fun eventName(system: AnalyticsSystem) = "token_error"

        /**
         * For example, TokenErrorEvent("abc", "expired") yields the parameters token=abc and
         * message=expired under the event name token_error.
         */
        override fun eventParams(system: AnalyticsSystem): Map<String, String> {
            return mapOf(
                KEY_TOKEN to token,
                KEY_MESSAGE to message,
            )
        }
    }

    object SecretsReceiveStartEvent : AuthDebugAnalyticsEvent() {
        override fun eventName(system: AnalyticsSystem): String = "secrets_receive_start"
    }

    class SecretsReceiveErrorEvent(
        val message: String,
    ) : AuthDebugAnalyticsEvent() {
        override fun eventName(system: AnalyticsSystem) = "secrets_receive_error"

        /**
         * The map contains only the message, because this event carries no token.
         */
        override fun eventParams(system: AnalyticsSystem): Map<String, String> {
            return mapOf(KEY_MESSAGE to message)
        }
    }

    object ExchangeTokenStartEvent : AuthDebugAnalyticsEvent() {
        override fun eventName(system: AnalyticsSystem): String = "exchange_token_start"
    }

    class ExchangeTokenErrorEvent(
        val message: String,
    ) : AuthDebugAnalyticsEvent() {
        override fun eventName(system: AnalyticsSystem) = "exchange_token_error"

        override fun eventParams(system: AnalyticsSystem): Map<String, String> {
            return mapOf(KEY_MESSAGE to message)
        }
    }

    /**
     * Because this is final, no subtype can add or change its target systems.
     */
    final override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.APP_METRICA)
    }

    companion object {
        const val KEY_TOKEN = "token"
        const val KEY_MESSAGE = "message"
    }
}
