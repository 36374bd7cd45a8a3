/*
 * Domain contract for reading the subscription list and changing one subscription, both emitting
 * the resulting list.
 */
package com.cymero.modules.settings.domain.interactors

import com.cymero.modules.settings.domain.models.Subscription

import io.reactivex.Single

interface SubscriptionInteractor {
    fun updateSubscription(subscription: Subscription): Single<List<Subscription>>
    fun getSubscriptions(): Single<List<Subscription>>
}
