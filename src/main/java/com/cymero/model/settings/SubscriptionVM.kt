/*
 * Wraps a Subscription with an optional title string resource id for display.
 */
package com.cymero.model.settings

data class SubscriptionVM(
    val subscriptionData: Subscription,
    val titleRes: Int?
)
