/*
 * Supplies a CartRebuilder by calling the CartRebuilderImpl constructor directly with twelve
 * resolved dependencies. get() passes the module and the stored providers to provideInstance,
 * which resolves each provider and forwards the objects to proxyProvideCartRebuilder. That method
 * builds the implementation itself instead of calling a DataModule method. Compared with the cart
 * initializer factory, the rebuilder takes no delivery API but adds the checkout API, analytics
 * service, permissions helper, auth token router manager and user states helper. Building one
 * therefore pulls in more of the graph than building an initializer does.
 */
package com.cymero.di.module;

import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.data.utils.cart_rebuilder.CartRebuilderImpl;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.cart.data.mappers.CartMapper;
import com.cymero.modules.cart.data.mappers.DeliveryMapper;
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper;
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor;
import com.cymero.network.api.CartApi;
import com.cymero.network.api.CheckoutApi;
import com.cymero.utils.permissions.PermissionsHelper;
import com.cymero.utils.user.states.UserStatesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a CartRebuilderImpl; twelve dependencies are pulled
 * from providers on every get().
 */
public final class DataModule_ProvideCartRebuilderFactory implements Factory<CartRebuilder> {
  private final DataModule module;

  /**
   * Each dependency field holds a provider, and resolution is deferred to get(), so creating this
   * factory builds none of the services it lists.
   */
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CartMapper> cartMapperProvider;

  private final Provider<DeliveryMapper> deliveryMapperProvider;

  private final Provider<ChosenPaymentMapper> chosenPaymentMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<DefaultStoreInteractor> defaultStoreInteractorProvider;

  private final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  private final Provider<UserStatesHelper> userStatesHelperProvider;

  /**
   * The arguments are stored as given. Every provider parameter has a distinct type, so swapping
   * two of them here, in create or in provideInstance fails to compile rather than silently
   * miswiring the rebuilder.
   */
  public DataModule_ProvideCartRebuilderFactory(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<Database> databaseProvider, Provider<CartMapper> cartMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<UserStatesHelper> userStatesHelperProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.databaseProvider = databaseProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
    this.chosenPaymentMapperProvider = chosenPaymentMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.defaultStoreInteractorProvider = defaultStoreInteractorProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.userStatesHelperProvider = userStatesHelperProvider;
  }

  /**
   * Each call yields a new CartRebuilderImpl because the factory keeps no reference to earlier
   * results.
   */
  @Override
  public CartRebuilder get() {
    return provideInstance(module, cartApiProvider, checkoutApiProvider, databaseProvider, cartMapperProvider, deliveryMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider, analyticsServiceProvider, permissionsHelperProvider, defaultStoreInteractorProvider, authTokenRouterManagerProvider, userStatesHelperProvider);
  }

  /**
   * Providers are resolved in parameter order before anything is built. For example, if the
   * analytics provider throws, the permissions helper, default store interactor, auth token router
   * manager and user states helper providers are never called.
   */
  public static CartRebuilder provideInstance(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<Database> databaseProvider, Provider<CartMapper> cartMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<UserStatesHelper> userStatesHelperProvider) {
    // No dependency here is lazy, so every provider, including
    // AnalyticsService and PermissionsHelper, is constructed before the rebuilder is built.
    // Adding a dependency that leads back to CartRebuilder would need a Lazy wrapper to avoid a
    // cycle.
    return proxyProvideCartRebuilder(module, cartApiProvider.get(), checkoutApiProvider.get(), databaseProvider.get(), cartMapperProvider.get(), deliveryMapperProvider.get(), chosenPaymentMapperProvider.get(), serviceDataRepositoryProvider.get(), analyticsServiceProvider.get(), permissionsHelperProvider.get(), defaultStoreInteractorProvider.get(), authTokenRouterManagerProvider.get(), userStatesHelperProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same thirteen arguments, the module plus twelve
   * providers, in the same order.
   */
  public static DataModule_ProvideCartRebuilderFactory create(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<Database> databaseProvider, Provider<CartMapper> cartMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<UserStatesHelper> userStatesHelperProvider) {
    return new DataModule_ProvideCartRebuilderFactory(module, cartApiProvider, checkoutApiProvider, databaseProvider, cartMapperProvider, deliveryMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider, analyticsServiceProvider, permissionsHelperProvider, defaultStoreInteractorProvider, authTokenRouterManagerProvider, userStatesHelperProvider);
  }

  /**
   * Public so component code can pass already-built instances; the rebuilder takes them in its own
   * constructor order.
   */
  public static CartRebuilder proxyProvideCartRebuilder(DataModule instance, CartApi cartApi,
      CheckoutApi checkoutApi, Database database, CartMapper cartMapper,
      DeliveryMapper deliveryMapper, ChosenPaymentMapper chosenPaymentMapper,
      ServiceDataRepository serviceDataRepository, AnalyticsService analyticsService,
      PermissionsHelper permissionsHelper, DefaultStoreInteractor defaultStoreInteractor,
      AuthTokenRouterManager authTokenRouterManager, UserStatesHelper userStatesHelper) {
    // This method takes the checkout API second, but the constructor receives it seventh, after
    // the service data repository. Everything between shifts forward by one: the database, third
    // here, becomes the constructor's second argument, and the service data repository, eighth
    // here, becomes its sixth. From the analytics service onward the positions match.
    return Preconditions.checkNotNull(new CartRebuilderImpl(cartApi, database, cartMapper, deliveryMapper, chosenPaymentMapper, serviceDataRepository, checkoutApi, analyticsService, permissionsHelper, defaultStoreInteractor, authTokenRouterManager, userStatesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
