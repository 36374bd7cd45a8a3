/*
 * Creates a new CityInteractor on each get() call by resolving its cities repository and service
 * data repository providers at that moment, rather than when the factory is built.
 */
package com.cymero.modules.map.domain.interactors.city;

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
public final class CityInteractor_Factory implements Factory {
  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public CityInteractor_Factory(Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are consulted on every call and no instance is cached here, so if a provider
    // returns a new object each time, every CityInteractor gets its own copy.
    return new CityInteractor(citiesRepositoryProvider.get(), serviceDataRepositoryProvider.get());
  }
}
