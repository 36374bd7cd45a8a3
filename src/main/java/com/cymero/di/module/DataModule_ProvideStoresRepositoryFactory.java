/*
 * Supplies a StoresRepository to the dependency graph by handing eleven resolved dependencies to
 * DataModule.provideStoresRepository. The constructor or create only stores the module and the
 * eleven Providers, and nothing is resolved at that point. Each get flows through provideInstance,
 * which pulls one object from every Provider, and then into proxyProvideStoresRepository, which
 * calls the module and rejects a null result. The factory keeps no built repository, so every get
 * runs the module method again.
 */
package com.cymero.di.module;

import com.cymero.data.room.Database;
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref;
import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.map.data.mappers.StoresMapper;
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.network.api.DeliveryV2Api;
import com.cymero.network.api.StoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a StoresRepository through DataModule.provideStoresRepository,
 * drawing each of the eight dependencies from its own Provider, with the default store and loyalty
 * delivery interactors and the selected delivery service preference the live repository also takes.
 */
public final class DataModule_ProvideStoresRepositoryFactory implements Factory<StoresRepository> {
  /**
   * The module whose provideStoresRepository method builds the repository; it is kept so that
   * every get can call it again.
   */
  private final DataModule module;

  /**
   * Providers are held unresolved and asked for their values only inside provideInstance, so
   * creating the factory resolves none of these dependencies.
   */
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<DeliveryV2Api> deliveryV2ApiProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<StoresMapper> storesMapperProvider;

  private final Provider<CartInitializer> cartInitializerProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DefaultStoreInteractor> defaultStoreInteractorProvider;

  private final Provider<AllowLoyaltyDeliveryInteractor> allowLoyaltyDeliveryInteractorProvider;

  private final Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider;

  /**
   * Stores the arguments as given without null checks. A null Provider surfaces only later, as a
   * NullPointerException when get reaches that Provider's get call.
   */
  public DataModule_ProvideStoresRepositoryFactory(DataModule module,
      Provider<StoreApi> storeApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<StoresMapper> storesMapperProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<AllowLoyaltyDeliveryInteractor> allowLoyaltyDeliveryInteractorProvider,
      Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider) {
    this.module = module;
    this.storeApiProvider = storeApiProvider;
    this.deliveryV2ApiProvider = deliveryV2ApiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.storesMapperProvider = storesMapperProvider;
    this.cartInitializerProvider = cartInitializerProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.defaultStoreInteractorProvider = defaultStoreInteractorProvider;
    this.allowLoyaltyDeliveryInteractorProvider = allowLoyaltyDeliveryInteractorProvider;
    this.selectedDeliveryServiceSharedPrefProvider = selectedDeliveryServiceSharedPrefProvider;
  }

  @Override
  public StoresRepository get() {
    return provideInstance(module, storeApiProvider, deliveryV2ApiProvider,
        serviceDataRepositoryProvider, databaseProvider, storesMapperProvider,
        cartInitializerProvider, cartErrorProcessorProvider, analyticsServiceProvider,
        defaultStoreInteractorProvider, allowLoyaltyDeliveryInteractorProvider,
        selectedDeliveryServiceSharedPrefProvider);
  }

  public static StoresRepository provideInstance(DataModule module,
      Provider<StoreApi> storeApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<StoresMapper> storesMapperProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<AllowLoyaltyDeliveryInteractor> allowLoyaltyDeliveryInteractorProvider,
      Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider) {
    // Java evaluates these arguments left to right, so the Providers are asked in declaration
    // order, from the store API first to the selected delivery service preference last. If one
    // throws, the later ones are never asked and no repository is built. One get therefore means
    // eleven Provider.get calls plus one module call.
    return proxyProvideStoresRepository(module, storeApiProvider.get(), deliveryV2ApiProvider.get(), serviceDataRepositoryProvider.get(), databaseProvider.get(), storesMapperProvider.get(), cartInitializerProvider.get(), cartErrorProcessorProvider.get(), analyticsServiceProvider.get(), defaultStoreInteractorProvider.get(), allowLoyaltyDeliveryInteractorProvider.get(), selectedDeliveryServiceSharedPrefProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no resolution and no checks, so
   * the returned factory is cheap to create.
   */
  public static DataModule_ProvideStoresRepositoryFactory create(DataModule module,
      Provider<StoreApi> storeApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<StoresMapper> storesMapperProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<AllowLoyaltyDeliveryInteractor> allowLoyaltyDeliveryInteractorProvider,
      Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider) {
    return new DataModule_ProvideStoresRepositoryFactory(module, storeApiProvider, deliveryV2ApiProvider, serviceDataRepositoryProvider, databaseProvider, storesMapperProvider, cartInitializerProvider, cartErrorProcessorProvider, analyticsServiceProvider, defaultStoreInteractorProvider, allowLoyaltyDeliveryInteractorProvider, selectedDeliveryServiceSharedPrefProvider);
  }

  /**
   * Calls the module directly with already resolved objects, for use where the values are at hand
   * without Providers. The argument order must match provideStoresRepository's parameter list. All
   * eleven parameter types differ, so a mismatched order would usually fail to compile rather than
   * silently pass the wrong object.
   */
  public static StoresRepository proxyProvideStoresRepository(DataModule instance,
      StoreApi storeApi, DeliveryV2Api deliveryV2Api,
      ServiceDataRepository serviceDataRepository, Database database, StoresMapper storesMapper,
      CartInitializer cartInitializer, CartErrorProcessor cartErrorProcessor,
      AnalyticsService analyticsService, DefaultStoreInteractor defaultStoreInteractor,
      AllowLoyaltyDeliveryInteractor allowLoyaltyDeliveryInteractor,
      SelectedDeliveryServiceSharedPref selectedDeliveryServiceSharedPref) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a null never enters the graph; a non-null result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideStoresRepository(storeApi, deliveryV2Api, serviceDataRepository, database, storesMapper, cartInitializer, cartErrorProcessor, analyticsService, defaultStoreInteractor, allowLoyaltyDeliveryInteractor, selectedDeliveryServiceSharedPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
