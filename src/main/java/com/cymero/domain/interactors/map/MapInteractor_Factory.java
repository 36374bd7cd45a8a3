/*
 * Assembles MapInteractor objects for Dagger from twelve providers covering stores, checkout,
 * delivery mapping, addresses, delivery, a global repository, service data, location logging,
 * cities, authorization, analytics and time selection. The constructor only records the providers,
 * and nothing is resolved until get() runs. get() hands all twelve fields to provideInstance,
 * which pulls one object from each provider and passes them by position into a new MapInteractor.
 * create builds the factory from providers, while newMapInteractor takes the twelve collaborators
 * directly and skips the providers.
 */
package com.cymero.domain.interactors.map;

import com.cymero.data.mappers.checkout.DeliveryMapper;
import com.cymero.domain.interactors.ListenLoggingLocationInteractor;
import com.cymero.domain.interactors.addresses.AddressesInteractor;
import com.cymero.domain.interactors.time_select.TimeSelectInteractor;
import com.cymero.domain.repositories.CheckoutRepository;
import com.cymero.domain.repositories.CitiesRepository;
import com.cymero.domain.repositories.DeliveryRepository;
import com.cymero.domain.repositories.KFCGlobalRepository;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.StoresRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapInteractor_Factory implements Factory<MapInteractor> {
  /**
   * All twelve providers are final and set once in the constructor, so a factory instance always
   * builds from the same sources. The field order matches the parameter order of every method
   * below.
   */
  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<DeliveryMapper> deliveryMapperProvider;

  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<KFCGlobalRepository> kfcGlobalRepositoryProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TimeSelectInteractor> timeSelectInteractorProvider;

  /**
   * This only stores references and calls no provider, so the cost of building dependencies, and
   * any failure in doing so, is deferred to get().
   */
  public MapInteractor_Factory(Provider<StoresRepository> storesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<KFCGlobalRepository> kfcGlobalRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.kfcGlobalRepositoryProvider = kfcGlobalRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.listenLoggingLocationInteractorProvider = listenLoggingLocationInteractorProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.timeSelectInteractorProvider = timeSelectInteractorProvider;
  }

  /**
   * Every call yields a fresh MapInteractor and queries all twelve providers again. Whether those
   * providers return shared or new dependencies is decided by them, not here.
   */
  @Override
  public MapInteractor get() {
    return provideInstance(storesRepositoryProvider, checkoutRepositoryProvider, deliveryMapperProvider, addressesInteractorProvider, deliveryRepositoryProvider, kfcGlobalRepositoryProvider, serviceDataRepositoryProvider, listenLoggingLocationInteractorProvider, citiesRepositoryProvider, authorizationRepositoryProvider, analyticsServiceProvider, timeSelectInteractorProvider);
  }

  /**
   * Because this method is static, it can be called with any set of providers without an instance
   * of this factory. get() is exactly this call made with the stored fields.
   */
  public static MapInteractor provideInstance(Provider<StoresRepository> storesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<KFCGlobalRepository> kfcGlobalRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider) {
    // Providers are called left to right, from the stores repository first to time selection last.
    // If one throws, the later ones are not asked and no interactor is created. The argument
    // sequence must track the MapInteractor constructor exactly, since many parameters are passed
    // purely by position.
    return new MapInteractor(storesRepositoryProvider.get(), checkoutRepositoryProvider.get(), deliveryMapperProvider.get(), addressesInteractorProvider.get(), deliveryRepositoryProvider.get(), kfcGlobalRepositoryProvider.get(), serviceDataRepositoryProvider.get(), listenLoggingLocationInteractorProvider.get(), citiesRepositoryProvider.get(), authorizationRepositoryProvider.get(), analyticsServiceProvider.get(), timeSelectInteractorProvider.get());
  }

  /**
   * Returns a new factory on each call, with no caching or sharing of factories built from the
   * same providers.
   */
  public static MapInteractor_Factory create(Provider<StoresRepository> storesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<KFCGlobalRepository> kfcGlobalRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider) {
    return new MapInteractor_Factory(storesRepositoryProvider, checkoutRepositoryProvider, deliveryMapperProvider, addressesInteractorProvider, deliveryRepositoryProvider, kfcGlobalRepositoryProvider, serviceDataRepositoryProvider, listenLoggingLocationInteractorProvider, citiesRepositoryProvider, authorizationRepositoryProvider, analyticsServiceProvider, timeSelectInteractorProvider);
  }

  /**
   * Direct construction from collaborators that are already resolved. No provider is involved, so
   * nothing is deferred, and the caller must supply all twelve in constructor order.
   */
  public static MapInteractor newMapInteractor(StoresRepository storesRepository,
      CheckoutRepository checkoutRepository, DeliveryMapper deliveryMapper,
      AddressesInteractor addressesInteractor, DeliveryRepository deliveryRepository,
      KFCGlobalRepository kfcGlobalRepository, ServiceDataRepository serviceDataRepository,
      ListenLoggingLocationInteractor listenLoggingLocationInteractor,
      CitiesRepository citiesRepository, AuthorizationRepository authorizationRepository,
      AnalyticsService analyticsService, TimeSelectInteractor timeSelectInteractor) {
    return new MapInteractor(storesRepository, checkoutRepository, deliveryMapper, addressesInteractor, deliveryRepository, kfcGlobalRepository, serviceDataRepository, listenLoggingLocationInteractor, citiesRepository, authorizationRepository, analyticsService, timeSelectInteractor);
  }
}
