/*
 * Builds a CartInitializer for the dependency graph by implementing Dagger's Factory. The
 * constructor or the static create method stores the DataModule and eight providers. get() hands
 * them to provideInstance, which resolves each provider and passes the resulting objects to
 * proxyProvideCartInitializer. That method asks DataModule's companion object for the initializer
 * and rejects a null result. Nothing is cached here, so each get() call requests a new
 * initializer; whether the dependencies themselves are shared depends on how their providers are
 * scoped.
 */
package com.cymero.di.module;

import com.cymero.network.api.CartApi;
import com.cymero.network.api.DeliveryV2Api;
import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.cart.data.mappers.CartMapper;
import com.cymero.modules.cart.data.mappers.DeliveryMapper;
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper;
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only state is the module and the providers set at construction, all final, so one factory
 * can serve any number of get() calls.
 */
public final class DataModule_ProvideCartInitializerFactory implements Factory<CartInitializer> {
  private final DataModule module;

  /**
   * From here on the fields hold providers, not instances, so constructing the factory builds none
   * of the cart API, database or mappers; they are created only when get() runs.
   */
  private final Provider<CartApi> cartApiProvider;

  private final Provider<DeliveryV2Api> deliveryV2ApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CartMapper> cartMapperProvider;

  private final Provider<DeliveryMapper> deliveryMapperProvider;

  private final Provider<ChosenPaymentMapper> chosenPaymentMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<DefaultStoreInteractor> defaultStoreInteractorProvider;

  /**
   * Stores the arguments without checking them, so a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public DataModule_ProvideCartInitializerFactory(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<Database> databaseProvider,
      Provider<CartMapper> cartMapperProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.deliveryV2ApiProvider = deliveryV2ApiProvider;
    this.databaseProvider = databaseProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
    this.chosenPaymentMapperProvider = chosenPaymentMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.defaultStoreInteractorProvider = defaultStoreInteractorProvider;
  }

  /**
   * Delegates to the static path, so the instance and static entry points build the initializer
   * the same way.
   */
  @Override
  public CartInitializer get() {
    return provideInstance(module, cartApiProvider, deliveryV2ApiProvider, databaseProvider, cartMapperProvider, deliveryMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider, defaultStoreInteractorProvider);
  }

  /**
   * Java evaluates the arguments left to right, so get() is called on the providers from cart API
   * first to default store interactor last. If one throws, the providers after it are never
   * touched.
   */
  public static CartInitializer provideInstance(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<Database> databaseProvider,
      Provider<CartMapper> cartMapperProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider) {
    // The arguments go to the data module's cart initializer provider in its own order.
    return proxyProvideCartInitializer(module, cartApiProvider.get(), deliveryV2ApiProvider.get(), databaseProvider.get(), cartMapperProvider.get(), deliveryMapperProvider.get(), chosenPaymentMapperProvider.get(), serviceDataRepositoryProvider.get(), defaultStoreInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no extra work or validation.
   */
  public static DataModule_ProvideCartInitializerFactory create(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<Database> databaseProvider,
      Provider<CartMapper> cartMapperProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider) {
    return new DataModule_ProvideCartInitializerFactory(module, cartApiProvider, deliveryV2ApiProvider, databaseProvider, cartMapperProvider, deliveryMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider, defaultStoreInteractorProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so a caller that already holds them skips
   * every provider lookup.
   */
  public static CartInitializer proxyProvideCartInitializer(DataModule instance, CartApi cartApi,
      DeliveryV2Api deliveryV2Api, Database database, CartMapper cartMapper, DeliveryMapper deliveryMapper,
      ChosenPaymentMapper chosenPaymentMapper, ServiceDataRepository serviceDataRepository,
      DefaultStoreInteractor defaultStoreInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the
    // companion's provider returns null, so get() never hands null to the graph.
    return Preconditions.checkNotNull(DataModule.Companion.provideCartInitializer(cartApi, deliveryV2Api, database, cartMapper, deliveryMapper, chosenPaymentMapper, serviceDataRepository, defaultStoreInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
