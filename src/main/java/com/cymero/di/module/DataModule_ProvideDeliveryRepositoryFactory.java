/*
 * Supplies a DeliveryRepository to the Dagger graph by resolving eight dependencies and handing
 * them to DataModule.provideDeliveryRepository. The factory stores the module and the eight
 * providers. get forwards them to the static provideInstance, which calls each provider's get in
 * argument order and passes the values to proxyProvideDeliveryRepository. That last step calls the
 * module method and rejects a null result. The static create and proxy methods let callers either
 * build the factory or skip the providers and pass ready values.
 */
package com.cymero.di.module;

import com.cymero.data.api.DeliveryV2Api;
import com.cymero.data.api.GeoApi;
import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.checkout.data.mappers.DeliveryMapper;
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.checkout.domain.repositories.DeliveryRepository;
import com.cymero.modules.map.data.mappers.MyAddressesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  /**
   * The module on which provideDeliveryRepository is called; it does the actual construction of
   * the repository.
   */
  private final DataModule module;

  /**
   * Providers are stored unresolved, so no dependency is built until get runs.
   */
  private final Provider<GeoApi> geoApiProvider;

  private final Provider<DeliveryV2Api> deliveryV2ApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<DeliveryMapper> deliveryMapperProvider;

  private final Provider<MyAddressesMapper> myAddressesMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<CartInitializer> cartInitializerProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  /**
   * The parameter order matches the module method's parameters, and create passes them through in
   * the same order.
   */
  public DataModule_ProvideDeliveryRepositoryFactory(DataModule module,
      Provider<GeoApi> geoApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<Database> databaseProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<MyAddressesMapper> myAddressesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    this.module = module;
    this.geoApiProvider = geoApiProvider;
    this.deliveryV2ApiProvider = deliveryV2ApiProvider;
    this.databaseProvider = databaseProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
    this.myAddressesMapperProvider = myAddressesMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.cartInitializerProvider = cartInitializerProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
  }

  /**
   * Nothing is cached here: every call resolves all eight providers again and calls the module
   * again. Any sharing of one repository has to come from the providers or the module.
   */
  @Override
  public DeliveryRepository get() {
    return provideInstance(module, geoApiProvider, deliveryV2ApiProvider, databaseProvider, deliveryMapperProvider, myAddressesMapperProvider, serviceDataRepositoryProvider, cartInitializerProvider, cartErrorProcessorProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved from geoApi through
   * cartErrorProcessor. A provider that throws stops the ones after it from being called, and the
   * module is never reached.
   */
  public static DeliveryRepository provideInstance(DataModule module,
      Provider<GeoApi> geoApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<Database> databaseProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<MyAddressesMapper> myAddressesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    return proxyProvideDeliveryRepository(module, geoApiProvider.get(), deliveryV2ApiProvider.get(), databaseProvider.get(), deliveryMapperProvider.get(), myAddressesMapperProvider.get(), serviceDataRepositoryProvider.get(), cartInitializerProvider.get(), cartErrorProcessorProvider.get());
  }

  /**
   * Static entry point that builds the factory without resolving anything.
   */
  public static DataModule_ProvideDeliveryRepositoryFactory create(DataModule module,
      Provider<GeoApi> geoApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<Database> databaseProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<MyAddressesMapper> myAddressesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    return new DataModule_ProvideDeliveryRepositoryFactory(module, geoApiProvider, deliveryV2ApiProvider, databaseProvider, deliveryMapperProvider, myAddressesMapperProvider, serviceDataRepositoryProvider, cartInitializerProvider, cartErrorProcessorProvider);
  }

  /**
   * Usable with already resolved values. Preconditions.checkNotNull throws a NullPointerException
   * with the given message if the module returns null, so callers never receive null.
   */
  public static DeliveryRepository proxyProvideDeliveryRepository(DataModule instance,
      GeoApi geoApi, DeliveryV2Api deliveryV2Api, Database database, DeliveryMapper mapper,
      MyAddressesMapper myAddressesMapper, ServiceDataRepository serviceDataRepository,
      CartInitializer cartInitializer, CartErrorProcessor cartErrorProcessor) {
    return Preconditions.checkNotNull(instance.provideDeliveryRepository(geoApi, deliveryV2Api, database, mapper, myAddressesMapper, serviceDataRepository, cartInitializer, cartErrorProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
