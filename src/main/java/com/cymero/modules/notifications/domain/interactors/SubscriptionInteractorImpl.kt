/*
 * Forwards both calls directly to the injected repository and adds no logic. The Singles,
 * including their errors, are exactly the repository's own, and the presenter adds threading
 * through AsyncTransformer.
 */
package com.cymero.modules.notifications.domain.interactors

import com.cymero.model.settings.Subscription
import com.cymero.modules.notifications.domain.repositories.SubscriptionRepository
import io.reactivex.Single

class SubscriptionInteractorImpl(
    private val subscriptionRepository: SubscriptionRepository
) : SubscriptionInteractor {

    override fun getSubscriptions(): Single<List<Subscription>> = subscriptionRepository.getSubscriptions()

    override fun updateSubscription(subscription: Subscription): Single<List<Subscription>> = subscriptionRepository.updateSubscription(subscription)
}
