/*
 * Factory that Dagger calls whenever a SubscriptionInteractor is needed. It keeps the module and a
 * repository provider. Each get() asks the provider for a repository, then passes it to the
 * module's provideSubscriptionInteractor. Nothing is cached here, so whether instances are shared
 * depends on the provider and the module.
 */
package com.cymero.modules.notifications.di.modules

import com.cymero.modules.notifications.domain.interactors.SubscriptionInteractor
import com.cymero.modules.notifications.domain.repositories.SubscriptionRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class NotificationSettingsModule_ProvideSubscriptionInteractorFactory(
    module: NotificationSettingsModule,
    subscriptionRepositoryProvider: javax.inject.Provider<SubscriptionRepository>
) : Factory<SubscriptionInteractor> {
    private val module: NotificationSettingsModule

    private val subscriptionRepositoryProvider: javax.inject.Provider<SubscriptionRepository>

    init {
        this.module = module
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider
    }

    /**
     * The repository is fetched at call time, not at construction, so every get() builds a new
     * interactor around whatever the provider returns.
     */
    override fun get(): SubscriptionInteractor {

        val res: SubscriptionInteractor = module.provideSubscriptionInteractor(subscriptionRepositoryProvider.get())
        return res
    }
}
