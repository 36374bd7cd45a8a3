/*
 * Domain contract for loading notification subscriptions and changing one; each call returns a
 * Single holding a list.
 */
package com.cymero.modules.notifications.domain.interactors

import com.cymero.model.settings.Subscription
import io.reactivex.Single

interface SubscriptionInteractor {

    fun getSubscriptions(): Single<List<Subscription>>

    fun updateSubscription(subscription: Subscription): Single<List<Subscription>>
}
