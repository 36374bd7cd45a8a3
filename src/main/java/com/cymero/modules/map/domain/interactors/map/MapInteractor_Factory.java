/*
 * Builds a MapInteractor from eleven dependencies. These are the stores, cart, cities, config,
 * user action and service data repositories, the addresses, location logging and cart delivery
 * interactors, a MapStore and a SphericalUtil helper. Most providers arrive as raw types and are
 * stored into typed fields, which compiles only because unchecked and rawtypes warnings are
 * suppressed on the class. No dependency is resolved until get() runs; each call then resolves all
 * eleven in argument order and returns a new MapInteractor.
 */
package com.cymero.modules.map.domain.interactors.map;

import com.cymero.domain.interactors.ListenLoggingLocationInteractor;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.modules.map.domain.store.MapStore;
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
public final class MapInteractor_Factory implements Factory {
  public final Provider<StoresRepository> storesRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<AddressesInteractor> addressesInteractorProvider;

  public final Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider;

  public final Provider<CitiesRepository> citiesRepositoryProvider;

  // MapStore comes through its provider like the rest. Whether every MapInteractor sees the same
  // store depends on that provider, since this factory calls get() on it each time.
  public final Provider<MapStore> mapStoreProvider;

  public final Provider<CartDeliveryInteractor> cartDeliveryInteractorProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<UserActionRepository> userActionRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<SphericalUtil> sphericalUtilProvider;

  // Every parameter is a raw Provider, so the compiler cannot type-check what each argument
  // yields; a provider of the wrong type fails at runtime, when get() hands its value to the
  // MapInteractor constructor.
  public MapInteractor_Factory(Provider storesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider addressesInteractorProvider,
      Provider listenLoggingLocationInteractorProvider, Provider citiesRepositoryProvider,
      Provider mapStoreProvider, Provider cartDeliveryInteractorProvider,
      Provider configRepositoryProvider, Provider userActionRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider, Provider sphericalUtilProvider) {
    // Raw providers are assigned to typed fields without any check. Each field's declared type
    // records what the provider is expected to yield, but it does not enforce it.
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.listenLoggingLocationInteractorProvider = listenLoggingLocationInteractorProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.mapStoreProvider = mapStoreProvider;
    this.cartDeliveryInteractorProvider = cartDeliveryInteractorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.sphericalUtilProvider = sphericalUtilProvider;
  }

  @Override
  public final Object get() {
    // All eleven get() calls happen in this order on every invocation. The cart repository and
    // service data repository providers are the only two whose types were checked when the factory
    // was built.
    return new MapInteractor(storesRepositoryProvider.get(), cartRepositoryProvider.get(), addressesInteractorProvider.get(), listenLoggingLocationInteractorProvider.get(), citiesRepositoryProvider.get(), mapStoreProvider.get(), cartDeliveryInteractorProvider.get(), configRepositoryProvider.get(), userActionRepositoryProvider.get(), serviceDataRepositoryProvider.get(), sphericalUtilProvider.get());
  }
}
