/*
 * Creates a DeliveryInitializeInteractor from five providers. One of them supplies an
 * AddressesInteractor; the rest supply repositories and the location logging interactor. The
 * factory keeps only the providers, and each get() call resolves all five in argument order to
 * construct a new interactor. Nothing resolved is kept between calls.
 */
package com.cymero.modules.map.domain.interactors.map;

import com.cymero.domain.interactors.ListenLoggingLocationInteractor;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor;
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
public final class DeliveryInitializeInteractor_Factory implements Factory {
  // This provider supplies another interactor rather than a repository. If it builds a new
  // AddressesInteractor on each call, each DeliveryInitializeInteractor gets its own.
  public final Provider<AddressesInteractor> addressesInteractorProvider;

  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<UserActionRepository> userActionRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider;

  public DeliveryInitializeInteractor_Factory(
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider) {
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.listenLoggingLocationInteractorProvider = listenLoggingLocationInteractorProvider;
  }

  @Override
  public final Object get() {
    // The location logging interactor is passed last, after the repositories, matching the order
    // used by the fields and constructor parameters.
    return new DeliveryInitializeInteractor(addressesInteractorProvider.get(), citiesRepositoryProvider.get(), userActionRepositoryProvider.get(), serviceDataRepositoryProvider.get(), listenLoggingLocationInteractorProvider.get());
  }
}
