/*
 * Provides StoreAndCitiesUpdateInteractorImpl by calling its constructor directly with stores,
 * cities and service-data repositories taken from providers, rather than going through an
 * InteractorsModule method as the neighbouring factories do.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.map.domain.interactors.StoreAndCitiesUpdateInteractorImpl
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * get() builds the interactor from the three providers alone, so a change to how it is built has
 * to be made in the constructor call below, not in a module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InteractorsModule_ProvideStoreAndCitiesUpdateInteractorFactory(
    val module: InteractorsModule,
    val storesRepositoryProvider: Provider<StoresRepository>,
    val citiesRepositoryProvider: Provider<CitiesRepository>,
    val serviceDataRepositoryProvider: Provider<ServiceDataRepository>
) : Factory<StoreAndCitiesUpdateInteractorImpl> {
    /**
     * Returns a new StoreAndCitiesUpdateInteractorImpl each call; providers are read in stores,
     * cities, service data order, matching its constructor.
     */
    override fun get(): StoreAndCitiesUpdateInteractorImpl =
        StoreAndCitiesUpdateInteractorImpl(
        storesRepositoryProvider.get(),
        citiesRepositoryProvider.get(),
        serviceDataRepositoryProvider.get()
    )
}
