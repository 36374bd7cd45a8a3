/*
 * Data contract the interactor forwards to. Changing one subscription also yields a list of
 * subscriptions, which the presenter then shows.
 */
package com.cymero.modules.notifications.domain.repositories

import com.cymero.model.settings.Subscription
import io.reactivex.Single

interface SubscriptionRepository {

    fun getSubscriptions(): Single<List<Subscription>>

    fun updateSubscription(subscription: Subscription): Single<List<Subscription>>
}
