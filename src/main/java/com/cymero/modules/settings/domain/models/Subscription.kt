/*
 * Pairs a subscription type string with whether the user holds it.
 */
package com.cymero.modules.settings.domain.models

data class Subscription(
    val type: String,
    val isSubscribed: Boolean
)
