/*
 * Ties each of the two redirect agents to a fixed agentId string.
 */
package com.cymero.modules.map.domain.models.addresses

enum class RedirectAgentEnum(val agentId: String) {
    YANDEX("yandexeda-redirect"),
    DELIVERY_CLUB("delivery-club-redirect");
}
