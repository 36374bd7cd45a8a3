package com.cymero.di.module;

import com.cymero.data.api.CartApi;
import com.cymero.data.api.CheckoutApi;
import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.checkout.data.mappers.CheckoutMapper;
import com.cymero.modules.checkout.data.mappers.DeliveryMapper;
import com.cymero.modules.checkout.data.mappers.payment.ChosenPaymentMapper;
import com.cymero.utils.permissions.PermissionsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a CartRebuilder through DataModule.provideCartRebuilder; nine dependencies are pulled
 * from providers on every get().
 */
public final class DataModule_ProvideCartRebuilderFactory implements Factory<CartRebuilder> {
  private final DataModule module;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CheckoutMapper> checkoutMapperProvider;

  private final Provider<DeliveryMapper> deliveryMapperProvider;

  private final Provider<ChosenPaymentMapper> chosenPaymentMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  public DataModule_ProvideCartRebuilderFactory(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<Database> databaseProvider, Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.databaseProvider = databaseProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
    this.chosenPaymentMapperProvider = chosenPaymentMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  @Override
  public CartRebuilder get() {
    return provideInstance(module, cartApiProvider, checkoutApiProvider, databaseProvider, checkoutMapperProvider, deliveryMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider, analyticsServiceProvider, permissionsHelperProvider);
  }

  public static CartRebuilder provideInstance(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<Database> databaseProvider, Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    // Unlike the cart initializer, no dependency here is lazy, so every provider, including
    // AnalyticsService and PermissionsHelper, is constructed before the module method is called.
    // Adding a dependency that leads back to CartRebuilder would need a Lazy wrapper to avoid a
    // cycle.
    return proxyProvideCartRebuilder(module, cartApiProvider.get(), checkoutApiProvider.get(), databaseProvider.get(), checkoutMapperProvider.get(), deliveryMapperProvider.get(), chosenPaymentMapperProvider.get(), serviceDataRepositoryProvider.get(), analyticsServiceProvider.get(), permissionsHelperProvider.get());
  }

  public static DataModule_ProvideCartRebuilderFactory create(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<Database> databaseProvider, Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new DataModule_ProvideCartRebuilderFactory(module, cartApiProvider, checkoutApiProvider, databaseProvider, checkoutMapperProvider, deliveryMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider, analyticsServiceProvider, permissionsHelperProvider);
  }

  /**
   * Public so component code can pass already-built instances; keep parameter order aligned with
   * provideCartRebuilder.
   */
  public static CartRebuilder proxyProvideCartRebuilder(DataModule instance, CartApi cartApi,
      CheckoutApi checkoutApi, Database database, CheckoutMapper checkoutMapper,
      DeliveryMapper deliveryMapper, ChosenPaymentMapper chosenPaymentMapper,
      ServiceDataRepository serviceDataRepository, AnalyticsService analyticsService,
      PermissionsHelper permissionsHelper) {
    // Rejects a null result with a NullPointerException using the standard provides message.
    return Preconditions.checkNotNull(instance.provideCartRebuilder(cartApi, checkoutApi, database, checkoutMapper, deliveryMapper, chosenPaymentMapper, serviceDataRepository, analyticsService, permissionsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
