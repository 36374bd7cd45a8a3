/*
 * Supplies a TimeSelectRepository built by DataModule.provideTimeSelectRepository from eight
 * dependencies, among them the cart initializer, the delivery API, the database, two mappers and
 * the cart repository. The constructor or create only stores the module and the Providers. get
 * runs provideInstance, which resolves every Provider once for that call, and then
 * proxyProvideTimeSelectRepository hands the objects to the module and rejects null. Nothing is
 * cached here, so each get repeats both the resolution and the module call.
 */
package com.cymero.di.module;

import com.cymero.network.api.DeliveryV2Api;
import com.cymero.data.mappers.TimeSelectMapper;
import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.TimeSelectRepository;
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.data.mappers.StoresMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTimeSelectRepositoryFactory implements Factory<TimeSelectRepository> {
  private final DataModule module;

  private final Provider<CartInitializer> cartInitializerProvider;

  private final Provider<DeliveryV2Api> deliveryV2ApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<TimeSelectMapper> timeSelectMapperProvider;

  private final Provider<StoresMapper> storesMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  /**
   * Holds the CartRepository Provider; its value is passed as the checkoutRepository argument, the
   * last one of the module method.
   */
  private final Provider<CartRepository> checkoutRepositoryProvider;

  /**
   * Keeps the arguments without checking them. The constructor, create, provideInstance and the
   * proxy all list the dependencies in the same order, so adding a dependency means updating all
   * four signatures together.
   */
  public DataModule_ProvideTimeSelectRepositoryFactory(DataModule module,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<DeliveryV2Api> deliveryV2ApiProvider, Provider<Database> databaseProvider,
      Provider<TimeSelectMapper> timeSelectMapperProvider,
      Provider<StoresMapper> storesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<CartRepository> checkoutRepositoryProvider) {
    this.module = module;
    this.cartInitializerProvider = cartInitializerProvider;
    this.deliveryV2ApiProvider = deliveryV2ApiProvider;
    this.databaseProvider = databaseProvider;
    this.timeSelectMapperProvider = timeSelectMapperProvider;
    this.storesMapperProvider = storesMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public TimeSelectRepository get() {
    // Passes the stored Providers rather than their values, so resolution happens inside
    // provideInstance on every call.
    return provideInstance(module, cartInitializerProvider, deliveryV2ApiProvider, databaseProvider, timeSelectMapperProvider, storesMapperProvider, serviceDataRepositoryProvider, cartErrorProcessorProvider, checkoutRepositoryProvider);
  }

  public static TimeSelectRepository provideInstance(DataModule module,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<DeliveryV2Api> deliveryV2ApiProvider, Provider<Database> databaseProvider,
      Provider<TimeSelectMapper> timeSelectMapperProvider,
      Provider<StoresMapper> storesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<CartRepository> checkoutRepositoryProvider) {
    // Arguments are evaluated left to right, so the cart initializer is resolved first and the
    // cart repository last. An exception from any Provider stops the chain before the module is
    // called. One get is eight Provider.get calls and one module call.
    return proxyProvideTimeSelectRepository(module, cartInitializerProvider.get(), deliveryV2ApiProvider.get(), databaseProvider.get(), timeSelectMapperProvider.get(), storesMapperProvider.get(), serviceDataRepositoryProvider.get(), cartErrorProcessorProvider.get(), checkoutRepositoryProvider.get());
  }

  public static DataModule_ProvideTimeSelectRepositoryFactory create(DataModule module,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<DeliveryV2Api> deliveryV2ApiProvider, Provider<Database> databaseProvider,
      Provider<TimeSelectMapper> timeSelectMapperProvider,
      Provider<StoresMapper> storesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<CartRepository> checkoutRepositoryProvider) {
    return new DataModule_ProvideTimeSelectRepositoryFactory(module, cartInitializerProvider, deliveryV2ApiProvider, databaseProvider, timeSelectMapperProvider, storesMapperProvider, serviceDataRepositoryProvider, cartErrorProcessorProvider, checkoutRepositoryProvider);
  }

  /**
   * Usable without Providers when the objects are already built. The module instance supplies the
   * method, and the argument order must match provideTimeSelectRepository's parameters.
   */
  public static TimeSelectRepository proxyProvideTimeSelectRepository(DataModule instance,
      CartInitializer cartInitializer, DeliveryV2Api deliveryV2Api, Database database,
      TimeSelectMapper timeSelectMapper, StoresMapper storesMapper,
      ServiceDataRepository serviceDataRepository, CartErrorProcessor cartErrorProcessor,
      CartRepository checkoutRepository) {
    // Throws NullPointerException with this message when the module returns null; otherwise the
    // result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideTimeSelectRepository(cartInitializer, deliveryV2Api, database, timeSelectMapper, storesMapper, serviceDataRepository, cartErrorProcessor, checkoutRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
