/*
 * Holds a subscription type string together with its subscribed flag.
 */
package com.cymero.model.settings

data class Subscription(
    val type: String,
    val isSubscribed: Boolean
)
