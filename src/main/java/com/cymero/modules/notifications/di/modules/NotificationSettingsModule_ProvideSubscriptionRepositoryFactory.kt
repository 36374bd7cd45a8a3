/*
 * Factory that Dagger calls whenever a SubscriptionRepository is needed. It keeps the module and a
 * UserRepository provider. On each call it feeds the provider's result into
 * provideSubscriptionRepository. It does no caching of its own.
 */
package com.cymero.modules.notifications.di.modules

import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.notifications.domain.repositories.SubscriptionRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class NotificationSettingsModule_ProvideSubscriptionRepositoryFactory (
    module: NotificationSettingsModule,
    userRepositoryProvider: javax.inject.Provider<UserRepository>
) : Factory<SubscriptionRepository>  {
    private val module: NotificationSettingsModule

    private val userRepositoryProvider: javax.inject.Provider<UserRepository>

    init {

        this.module = module
        this.userRepositoryProvider = userRepositoryProvider
    }

    /**
     * A new SubscriptionRepositoryImpl comes out of every call, built around the UserRepository
     * the provider gives at that moment.
     */
    @Override
    override fun get(): SubscriptionRepository {

        val res: SubscriptionRepository = module.provideSubscriptionRepository(userRepositoryProvider.get())
        return res
    }
}
