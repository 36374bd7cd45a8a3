/*
 * Each redirect agent carries a fixed string identifier in agentId.
 */
package com.cymero.model.map.address

enum class RedirectAgentEnum(val agentId: String) {

    YANDEX("yandexeda-redirect"),
    DELIVERY_CLUB("delivery-club-redirect");
}
