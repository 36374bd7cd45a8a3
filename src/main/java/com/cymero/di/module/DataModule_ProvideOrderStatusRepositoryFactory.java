/*
 * Binds an OrderStatusRepository. get hands the module and providers to provideInstance. That
 * method resolves the checkout API, service data repository, database, order mapper, analytics
 * service and order history error processor, then calls proxyProvideOrderStatusRepository. The
 * proxy passes the values to DataModule.provideOrderStatusRepository and rejects a null return.
 */
package com.cymero.di.module;

import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.order_history.data.errors.OrderHistoryErrorProcessor;
import com.cymero.modules.order_history.data.mappers.OrderMapper;
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository;
import com.cymero.network.api.CheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an OrderStatusRepository from six providers through the DataModule. Nothing is cached,
 * so each get asks the module again.
 */
public final class DataModule_ProvideOrderStatusRepositoryFactory implements Factory<OrderStatusRepository> {
  /**
   * The module whose provideOrderStatusRepository does the construction.
   */
  private final DataModule module;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Supplies the OrderMapper that the module receives as its fourth argument.
   */
  private final Provider<OrderMapper> orderStatusMapperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OrderHistoryErrorProcessor> orderHistoryErrorProcessorProvider;

  /**
   * Stores the providers only; they are resolved later, in this same order.
   */
  public DataModule_ProvideOrderStatusRepositoryFactory(DataModule module,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderMapper> orderStatusMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OrderHistoryErrorProcessor> orderHistoryErrorProcessorProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.orderHistoryErrorProcessorProvider = orderHistoryErrorProcessorProvider;
  }

  /**
   * Each call resolves all six providers and calls the module again. Whether callers share one
   * repository depends on the providers and the module, not on this factory.
   */
  @Override
  public OrderStatusRepository get() {
    return provideInstance(module, checkoutApiProvider, serviceDataRepositoryProvider, databaseProvider, orderStatusMapperProvider, analyticsServiceProvider, orderHistoryErrorProcessorProvider);
  }

  /**
   * Arguments are evaluated left to right, so an exception from one provider stops the rest and
   * the module is not called.
   */
  public static OrderStatusRepository provideInstance(DataModule module,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderMapper> orderStatusMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OrderHistoryErrorProcessor> orderHistoryErrorProcessorProvider) {
    return proxyProvideOrderStatusRepository(module, checkoutApiProvider.get(), serviceDataRepositoryProvider.get(), databaseProvider.get(), orderStatusMapperProvider.get(), analyticsServiceProvider.get(), orderHistoryErrorProcessorProvider.get());
  }

  /**
   * Static form of the constructor for building the factory from providers.
   */
  public static DataModule_ProvideOrderStatusRepositoryFactory create(DataModule module,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OrderMapper> orderStatusMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OrderHistoryErrorProcessor> orderHistoryErrorProcessorProvider) {
    return new DataModule_ProvideOrderStatusRepositoryFactory(module, checkoutApiProvider, serviceDataRepositoryProvider, databaseProvider, orderStatusMapperProvider, analyticsServiceProvider, orderHistoryErrorProcessorProvider);
  }

  /**
   * Usable with ready values when no providers exist.
   */
  public static OrderStatusRepository proxyProvideOrderStatusRepository(DataModule instance,
      CheckoutApi checkoutApi, ServiceDataRepository serviceDataRepository, Database database,
      OrderMapper orderStatusMapper, AnalyticsService analyticsService,
      OrderHistoryErrorProcessor orderHistoryErrorProcessor) {
    // Preconditions.checkNotNull returns the module's result unchanged, or throws a
    // NullPointerException with this message if it is null.
    return Preconditions.checkNotNull(instance.provideOrderStatusRepository(checkoutApi, serviceDataRepository, database, orderStatusMapper, analyticsService, orderHistoryErrorProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
