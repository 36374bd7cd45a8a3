/*
 * Builds a DefaultStoreInteractor on demand from two stored providers, one for the cities
 * repository and one for the service data repository. Neither provider is resolved when the
 * factory is constructed. Each get() call resolves both again and constructs a fresh interactor.
 */
package com.cymero.modules.map.domain.interactors;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultStoreInteractor_Factory implements Factory {
  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public DefaultStoreInteractor_Factory(Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the cities repository is requested before the
    // service data repository on every call.
    return new DefaultStoreInteractor(citiesRepositoryProvider.get(), serviceDataRepositoryProvider.get());
  }
}
