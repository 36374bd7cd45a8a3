/*
 * Supplies the notification subscription chain to Dagger: a UserRepository is wrapped into
 * SubscriptionRepositoryImpl, and that repository is wrapped into SubscriptionInteractorImpl.
 * Neither method has a scope annotation, so each request builds new instances.
 */
package com.cymero.modules.notifications.di.modules

import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.notifications.data.repositories.SubscriptionRepositoryImpl
import com.cymero.modules.notifications.domain.interactors.SubscriptionInteractor
import com.cymero.modules.notifications.domain.interactors.SubscriptionInteractorImpl
import com.cymero.modules.notifications.domain.repositories.SubscriptionRepository
import dagger.Module
import dagger.Provides

@Module
class NotificationSettingsModule {

    @Provides
    fun provideSubscriptionRepository(userRepository: UserRepository): SubscriptionRepository = SubscriptionRepositoryImpl(userRepository)

    /**
     * The repository argument is resolved through Dagger's graph, normally by the method above.
     */
    @Provides
    fun provideSubscriptionInteractor(subscriptionRepository: SubscriptionRepository): SubscriptionInteractor =
        SubscriptionInteractorImpl(subscriptionRepository)
}
