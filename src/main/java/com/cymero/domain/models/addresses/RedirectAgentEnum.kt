/*
 * Lists two redirect agents, each carrying a fixed string identifier in agentId.
 */
package com.cymero.domain.models.addresses

enum class RedirectAgentEnum(val agentId: String) {
    YANDEX("yandexeda-redirect"),
    DELIVERY_CLUB("delivery-club-redirect")
}
