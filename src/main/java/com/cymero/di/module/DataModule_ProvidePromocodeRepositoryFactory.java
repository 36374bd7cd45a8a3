/*
 * Supplies the PromocodeRepository binding from cart-related services, shared storage and the
 * checkout repository. get() passes the six stored providers to provideInstance, which resolves
 * them in field order and hands the plain values to proxyProvidePromocodeRepository. That method
 * has DataModule.providePromocodeRepository build the instance and rejects a null result. No
 * instance is cached, so each get() yields whatever the module returns for a new set of resolved
 * dependencies.
 */
package com.cymero.di.module;

import com.cymero.data.api.CartApi;
import com.cymero.data.memory_storage.MemoryStorage;
import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePromocodeRepositoryFactory implements Factory<PromocodeRepository> {
  private final DataModule module;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * MemoryStorage is also an input to the ServiceDataRepository factory in this package; whether
   * both receive the same object depends on the providers passed in, not on this class.
   */
  private final Provider<MemoryStorage> memoryStorageProvider;

  private final Provider<CartInitializer> cartInitializerProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  /**
   * Resolved last, so every promocode repository request also requests a CheckoutRepository from
   * this provider.
   */
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * Keeps the providers unresolved; the order cartApi, serviceData, memoryStorage,
   * cartInitializer, cartErrorProcessor, checkoutRepository is kept unchanged through every method
   * below.
   */
  public DataModule_ProvidePromocodeRepositoryFactory(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.cartInitializerProvider = cartInitializerProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public PromocodeRepository get() {
    return provideInstance(module, cartApiProvider, serviceDataRepositoryProvider, memoryStorageProvider, cartInitializerProvider, cartErrorProcessorProvider, checkoutRepositoryProvider);
  }

  public static PromocodeRepository provideInstance(DataModule module,
      Provider<CartApi> cartApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // Resolution follows argument order, so a failure while getting the checkout repository
    // happens only after the five earlier dependencies have already been created.
    return proxyProvidePromocodeRepository(module, cartApiProvider.get(), serviceDataRepositoryProvider.get(), memoryStorageProvider.get(), cartInitializerProvider.get(), cartErrorProcessorProvider.get(), checkoutRepositoryProvider.get());
  }

  public static DataModule_ProvidePromocodeRepositoryFactory create(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new DataModule_ProvidePromocodeRepositoryFactory(module, cartApiProvider, serviceDataRepositoryProvider, memoryStorageProvider, cartInitializerProvider, cartErrorProcessorProvider, checkoutRepositoryProvider);
  }

  public static PromocodeRepository proxyProvidePromocodeRepository(DataModule instance,
      CartApi cartApi, ServiceDataRepository serviceDataRepository, MemoryStorage memoryStorage,
      CartInitializer cartInitializer, CartErrorProcessor cartErrorProcessor,
      CheckoutRepository checkoutRepository) {
    // Construction belongs to the module's providePromocodeRepository; a null return is turned
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePromocodeRepository(cartApi, serviceDataRepository, memoryStorage, cartInitializer, cartErrorProcessor, checkoutRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
