/*
 * Dagger module that wires the settings subscription stack: the repository is built from the
 * shared storage, the user and remote repositories and the profile preferences, and the interactor
 * wraps that repository.
 */
package com.cymero.modules.settings.di.modules

import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.galvenor.GalvenorRepository
import com.cymero.modules.galvenor.data.shared_prefs.GalvenorProfileSharedPrefs
import com.cymero.modules.settings.data.memory_storage.SettingsStorage
import com.cymero.modules.settings.data.repositories.SubscriptionRepositoryImpl
import com.cymero.modules.settings.domain.interactors.SubscriptionInteractor
import com.cymero.modules.settings.domain.interactors.SubscriptionInteractorImpl
import com.cymero.modules.settings.domain.repositories.SubscriptionRepository

import dagger.Module
import dagger.Provides

@Module
class SettingsModule {
    /**
     * This binding has no scope, so each request gets a new interactor.
     */
    @Provides
    fun provideSubscriptionInteractor(subscriptionRepository: SubscriptionRepository): SubscriptionInteractor {
        return SubscriptionInteractorImpl(
            subscriptionRepository = subscriptionRepository
        )
    }

    /**
     * Each request also builds a new repository, but all of them share the singleton
     * SettingsStorage, so the cached list outlives any one instance.
     */
    @Provides
    fun provideSubscriptionRepository(
        settingsStorage: SettingsStorage,
        userRepository: UserRepository,
        galvenorRepository: GalvenorRepository,
        galvenorProfileSharedPrefs: GalvenorProfileSharedPrefs
    ): SubscriptionRepository {
        return SubscriptionRepositoryImpl(
            settingsStorage = settingsStorage,
            userRepository = userRepository,
            galvenorRepository = galvenorRepository,
            galvenorProfileSharedPrefs = galvenorProfileSharedPrefs
        )
    }
}
