/*
 * Supplies Dagger with OrderStatusRepositoryImpl instances wired to six collaborators. The factory
 * only stores one Provider per collaborator. get() forwards all of them to provideInstance(),
 * which resolves each provider and calls the repository constructor. create() builds the factory
 * from providers, and newOrderStatusRepositoryImpl() accepts collaborators that are already
 * resolved.
 */
package com.cymero.data.repositories.order_status;

import com.cymero.data.api.CheckoutApi;
import com.cymero.data.mappers.order_status.OrderStatusMapper;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.kfc_bridge.KFCActiveOrderManagerInput;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each factory keeps its six providers for its whole lifetime and caches nothing itself, so every
 * get() call produces a new repository.
 */
public final class OrderStatusRepositoryImpl_Factory implements Factory<OrderStatusRepositoryImpl> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<OrderStatusMapper> orderStatusMapperProvider;

  private final Provider<KFCActiveOrderManagerInput> kfcActiveOrderManagerInputProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * creates no collaborator objects.
   */
  public OrderStatusRepositoryImpl_Factory(Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderStatusMapper> orderStatusMapperProvider,
      Provider<KFCActiveOrderManagerInput> kfcActiveOrderManagerInputProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
    this.kfcActiveOrderManagerInputProvider = kfcActiveOrderManagerInputProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public OrderStatusRepositoryImpl get() {
    // The six providers are passed in the constructor's parameter order. Each has a differently
    // parameterized Provider type, and Java generics are invariant, so swapping two of them would
    // fail to compile.
    return provideInstance(checkoutApiProvider, serviceDataRepositoryProvider, databaseProvider, orderStatusMapperProvider, kfcActiveOrderManagerInputProvider, analyticsServiceProvider);
  }

  public static OrderStatusRepositoryImpl provideInstance(Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderStatusMapper> orderStatusMapperProvider,
      Provider<KFCActiveOrderManagerInput> kfcActiveOrderManagerInputProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Java evaluates the arguments left to right. If one provider throws, the later ones are never
    // asked and no repository is built.
    return new OrderStatusRepositoryImpl(checkoutApiProvider.get(), serviceDataRepositoryProvider.get(), databaseProvider.get(), orderStatusMapperProvider.get(), kfcActiveOrderManagerInputProvider.get(), analyticsServiceProvider.get());
  }

  public static OrderStatusRepositoryImpl_Factory create(Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderStatusMapper> orderStatusMapperProvider,
      Provider<KFCActiveOrderManagerInput> kfcActiveOrderManagerInputProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new OrderStatusRepositoryImpl_Factory(checkoutApiProvider, serviceDataRepositoryProvider, databaseProvider, orderStatusMapperProvider, kfcActiveOrderManagerInputProvider, analyticsServiceProvider);
  }

  public static OrderStatusRepositoryImpl newOrderStatusRepositoryImpl(CheckoutApi checkoutApi,
      ServiceDataRepository serviceDataRepository, Database database,
      OrderStatusMapper orderStatusMapper, KFCActiveOrderManagerInput kfcActiveOrderManagerInput,
      AnalyticsService analyticsService) {
    // Bypasses the providers completely. Callers must supply the six objects in constructor order,
    // and only their static types check that order.
    return new OrderStatusRepositoryImpl(checkoutApi, serviceDataRepository, database, orderStatusMapper, kfcActiveOrderManagerInput, analyticsService);
  }
}
