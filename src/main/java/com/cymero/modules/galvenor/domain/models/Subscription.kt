/*
 * One subscription flag per point of contact, held in Customer.subscriptions.
 */
package com.cymero.modules.galvenor.domain.models

data class Subscription(
    val pointOfContact: String,
    val isSubscribed: Boolean
)
