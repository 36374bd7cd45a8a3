/*
 * Supplies a CheckoutRepository that the DataModule instance assembles from ten dependencies,
 * among them the database, a CartInitializer, a CartErrorProcessor and the analytics service.
 * get() resolves every provider through provideInstance and passes the objects to
 * proxyProvideCheckoutRepository. That method calls the module's provideCheckoutRepository and
 * rejects a null result. Because a CartInitializer is one of the inputs, building a checkout
 * repository also builds whatever that initializer needs. For example, when the initializer comes
 * from DataModule_ProvideCartInitializerFactory, that means the cart API, delivery API and
 * mappers.
 */
package com.cymero.di.module;

import com.cymero.data.api.CartApi;
import com.cymero.data.mappers.UnavailableDishesMapper;
import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput;
import com.cymero.modules.checkout.data.mappers.CheckoutMapper;
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.utils.permissions.PermissionsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  private final DataModule module;

  /**
   * This CartApi is imported from the data.api package, not network.api as in the cart initializer
   * and cart rebuilder factories, so it is a separate type with its own binding.
   */
  private final Provider<CartApi> cartApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CheckoutMapper> checkoutMapperProvider;

  private final Provider<UnavailableDishesMapper> unavailableMapperProvider;

  /**
   * Held as a provider like the rest, so the initializer, and in turn its own providers, is only
   * resolved once get() runs.
   */
  private final Provider<CartInitializer> cartInitializerProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider;

  /**
   * Stores the module and ten providers unchanged; nothing is validated or resolved until get().
   */
  public DataModule_ProvideCheckoutRepositoryFactory(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<UnavailableDishesMapper> unavailableMapperProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.databaseProvider = databaseProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.unavailableMapperProvider = unavailableMapperProvider;
    this.cartInitializerProvider = cartInitializerProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.kfcGlobalManagerInputProvider = kfcGlobalManagerInputProvider;
  }

  @Override
  public CheckoutRepository get() {
    // Each call goes back through every provider, so a new repository is requested each time.
    return provideInstance(module, cartApiProvider, databaseProvider, checkoutMapperProvider, unavailableMapperProvider, cartInitializerProvider, serviceDataRepositoryProvider, permissionsHelperProvider, cartErrorProcessorProvider, analyticsServiceProvider, kfcGlobalManagerInputProvider);
  }

  public static CheckoutRepository provideInstance(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<UnavailableDishesMapper> unavailableMapperProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider) {
    // Resolution follows the parameter list, so the cart initializer is built before the service
    // data repository, permissions helper, error processor, analytics service and global manager
    // input are requested. A failure inside the initializer's own dependencies leaves those later
    // providers untouched.
    return proxyProvideCheckoutRepository(module, cartApiProvider.get(), databaseProvider.get(), checkoutMapperProvider.get(), unavailableMapperProvider.get(), cartInitializerProvider.get(), serviceDataRepositoryProvider.get(), permissionsHelperProvider.get(), cartErrorProcessorProvider.get(), analyticsServiceProvider.get(), kfcGlobalManagerInputProvider.get());
  }

  public static DataModule_ProvideCheckoutRepositoryFactory create(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<UnavailableDishesMapper> unavailableMapperProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider) {
    return new DataModule_ProvideCheckoutRepositoryFactory(module, cartApiProvider, databaseProvider, checkoutMapperProvider, unavailableMapperProvider, cartInitializerProvider, serviceDataRepositoryProvider, permissionsHelperProvider, cartErrorProcessorProvider, analyticsServiceProvider, kfcGlobalManagerInputProvider);
  }

  /**
   * Accepts already-resolved dependencies, so a caller holding them avoids every provider lookup.
   */
  public static CheckoutRepository proxyProvideCheckoutRepository(DataModule instance,
      CartApi cartApi, Database database, CheckoutMapper checkoutMapper,
      UnavailableDishesMapper unavailableMapper, CartInitializer cartInitializer,
      ServiceDataRepository serviceDataRepository, PermissionsHelper permissionsHelper,
      CartErrorProcessor cartErrorProcessor, AnalyticsService analyticsService,
      KFCGlobalManagerInput kfcGlobalManagerInput) {
    // The module method receives the arguments in the same order as this method's parameters, and
    // it goes through the module instance rather than its companion.
    return Preconditions.checkNotNull(instance.provideCheckoutRepository(cartApi, database, checkoutMapper, unavailableMapper, cartInitializer, serviceDataRepository, permissionsHelper, cartErrorProcessor, analyticsService, kfcGlobalManagerInput), "Cannot return null from a non-@Nullable @Provides method");
  }
}
