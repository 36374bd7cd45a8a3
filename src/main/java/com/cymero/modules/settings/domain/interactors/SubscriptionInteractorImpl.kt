/*
 * Passes both subscription operations straight to the repository, which does the caching and
 * remote calls; updateSubscription maps to the repository's setSubscription.
 */
package com.cymero.modules.settings.domain.interactors

import com.cymero.modules.settings.domain.models.Subscription
import com.cymero.modules.settings.domain.repositories.SubscriptionRepository

import io.reactivex.Single

class SubscriptionInteractorImpl(private val subscriptionRepository: SubscriptionRepository) :
    SubscriptionInteractor {

    override fun updateSubscription(subscription: Subscription): Single<List<Subscription>> {
        return subscriptionRepository.setSubscription(subscription = subscription)
    }

    override fun getSubscriptions(): Single<List<Subscription>> {
        return subscriptionRepository.getSubscriptions()
    }

}
