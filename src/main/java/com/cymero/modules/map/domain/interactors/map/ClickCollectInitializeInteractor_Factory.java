/*
 * Builds a ClickCollectInitializeInteractor from six dependencies: the stores, cities, user action
 * and service data repositories, the location logging listener interactor, and a SphericalUtil
 * helper. The constructor keeps the providers unresolved in final fields, and only get() asks each
 * one for its value. Each get() call resolves all six in argument order and returns a new
 * interactor, so the factory holds no interactor state between calls.
 */
package com.cymero.modules.map.domain.interactors.map;

import com.cymero.domain.interactors.ListenLoggingLocationInteractor;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.services.location.SphericalUtil;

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
public final class ClickCollectInitializeInteractor_Factory implements Factory {
  public final Provider<StoresRepository> storesRepositoryProvider;

  public final Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider;

  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<UserActionRepository> userActionRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<SphericalUtil> sphericalUtilProvider;

  // Parameters are typed, so each provider must yield exactly the type the interactor constructor
  // expects in its position.
  public ClickCollectInitializeInteractor_Factory(Provider<StoresRepository> storesRepositoryProvider,
      Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<SphericalUtil> sphericalUtilProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.listenLoggingLocationInteractorProvider = listenLoggingLocationInteractorProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.sphericalUtilProvider = sphericalUtilProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the stores repository is resolved first and
    // SphericalUtil last. A provider that throws stops construction before any later provider is
    // asked.
    return new ClickCollectInitializeInteractor(storesRepositoryProvider.get(), listenLoggingLocationInteractorProvider.get(), citiesRepositoryProvider.get(), userActionRepositoryProvider.get(), serviceDataRepositoryProvider.get(), sphericalUtilProvider.get());
  }
}
