/*
 * Pairs a Subscription with an optional title string resource for display.
 */
package com.cymero.modules.settings.presentation.ui.models

import com.cymero.modules.settings.domain.models.Subscription

data class SubscriptionVM(
    val subscriptionData: Subscription,
    val titleRes: Int?
)
