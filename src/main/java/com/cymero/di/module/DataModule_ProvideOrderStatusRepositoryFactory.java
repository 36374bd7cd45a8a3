package com.cymero.di.module;

import com.cymero.data.api.CheckoutApi;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.order_status.data.mappers.OrderStatusMapper;
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an OrderStatusRepository from five providers through the DataModule. Nothing is cached,
 * so each get asks the module again.
 */
public final class DataModule_ProvideOrderStatusRepositoryFactory implements Factory<OrderStatusRepository> {
  private final DataModule module;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<OrderStatusMapper> orderStatusMapperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Stores the providers unresolved. Their order follows provideOrderStatusRepository: checkout
   * API, service data repository, database, mapper, analytics service.
   */
  public DataModule_ProvideOrderStatusRepositoryFactory(DataModule module,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderStatusMapper> orderStatusMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public OrderStatusRepository get() {
    // Resolves fresh on every call, so no shared instance is guaranteed by this class.
    return provideInstance(module, checkoutApiProvider, serviceDataRepositoryProvider, databaseProvider, orderStatusMapperProvider, analyticsServiceProvider);
  }

  public static OrderStatusRepository provideInstance(DataModule module,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderStatusMapper> orderStatusMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Resolves the providers in argument order, which includes the analytics service. If any of
    // them throws, the repository is not created.
    return proxyProvideOrderStatusRepository(module, checkoutApiProvider.get(), serviceDataRepositoryProvider.get(), databaseProvider.get(), orderStatusMapperProvider.get(), analyticsServiceProvider.get());
  }

  public static DataModule_ProvideOrderStatusRepositoryFactory create(DataModule module,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderStatusMapper> orderStatusMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Takes the same argument order as the constructor.
    return new DataModule_ProvideOrderStatusRepositoryFactory(module, checkoutApiProvider, serviceDataRepositoryProvider, databaseProvider, orderStatusMapperProvider, analyticsServiceProvider);
  }

  public static OrderStatusRepository proxyProvideOrderStatusRepository(DataModule instance,
      CheckoutApi checkoutApi, ServiceDataRepository serviceDataRepository, Database database,
      OrderStatusMapper orderStatusMapper, AnalyticsService analyticsService) {
    // Rejects a null result with a NullPointerException carrying the fixed message, because the
    // provides method is non-nullable.
    return Preconditions.checkNotNull(instance.provideOrderStatusRepository(checkoutApi, serviceDataRepository, database, orderStatusMapper, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
