/*
 * Declares an asynchronous source of subscriptions, where setting one also returns a list of
 * subscriptions.
 */
package com.cymero.modules.settings.domain.repositories

import com.cymero.modules.settings.domain.models.Subscription

import io.reactivex.Single

interface SubscriptionRepository {

    fun getSubscriptions(): Single<List<Subscription>>

    fun setSubscription(subscription: Subscription): Single<List<Subscription>>
}
