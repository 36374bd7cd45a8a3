/*
 * Supplies the TimeSelectRepository binding through
 * DataModule.provideRescheduleTimeSelectRepository, using seven dependencies that range from the
 * delivery V2 API and order status repository to the Room database and a stores mapper. Each get()
 * passes the providers to provideInstance, which resolves them in field order. The plain values
 * then go to the static proxy, which calls the module and rejects a null result. The factory keeps
 * nothing besides these final references, so repeated get() calls each repeat the full resolution.
 */
package com.cymero.di.module;

import com.cymero.network.api.DeliveryV2Api;
import com.cymero.data.mappers.TimeSelectMapper;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.TimeSelectRepository;
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput;
import com.cymero.modules.map.data.mappers.StoresMapper;
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is plain TimeSelectRepository; the reschedule-specific part shows only in the
 * module method this factory calls.
 */
public final class DataModule_ProvideRescheduleTimeSelectRepositoryFactory implements Factory<TimeSelectRepository> {
  private final DataModule module;

  private final Provider<DeliveryV2Api> deliveryV2ApiProvider;

  private final Provider<TimeSelectMapper> timeSelectMapperProvider;

  private final Provider<OrderStatusRepository> orderStatusRepositoryProvider;

  private final Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<StoresMapper> storesMapperProvider;

  /**
   * Only stores the module and seven providers; none of them is called here, so constructing the
   * factory creates no dependencies.
   */
  public DataModule_ProvideRescheduleTimeSelectRepositoryFactory(DataModule module,
      Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<TimeSelectMapper> timeSelectMapperProvider,
      Provider<OrderStatusRepository> orderStatusRepositoryProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<StoresMapper> storesMapperProvider) {
    this.module = module;
    this.deliveryV2ApiProvider = deliveryV2ApiProvider;
    this.timeSelectMapperProvider = timeSelectMapperProvider;
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
    this.kfcGlobalManagerInputProvider = kfcGlobalManagerInputProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.storesMapperProvider = storesMapperProvider;
  }

  @Override
  public TimeSelectRepository get() {
    // Hands over providers rather than values, so each call to get() resolves all seven
    // dependencies again.
    return provideInstance(module, deliveryV2ApiProvider, timeSelectMapperProvider, orderStatusRepositoryProvider, kfcGlobalManagerInputProvider, serviceDataRepositoryProvider, databaseProvider, storesMapperProvider);
  }

  public static TimeSelectRepository provideInstance(DataModule module,
      Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<TimeSelectMapper> timeSelectMapperProvider,
      Provider<OrderStatusRepository> orderStatusRepositoryProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<StoresMapper> storesMapperProvider) {
    // Dependencies are resolved in the order the module method takes them, so the database and
    // stores mapper are obtained only after the five earlier ones succeed; an exception from any
    // provider leaves the later ones unresolved.
    return proxyProvideRescheduleTimeSelectRepository(module, deliveryV2ApiProvider.get(), timeSelectMapperProvider.get(), orderStatusRepositoryProvider.get(), kfcGlobalManagerInputProvider.get(), serviceDataRepositoryProvider.get(), databaseProvider.get(), storesMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same arguments in the same order and
   * returning a new factory on each call.
   */
  public static DataModule_ProvideRescheduleTimeSelectRepositoryFactory create(DataModule module,
      Provider<DeliveryV2Api> deliveryV2ApiProvider,
      Provider<TimeSelectMapper> timeSelectMapperProvider,
      Provider<OrderStatusRepository> orderStatusRepositoryProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<Database> databaseProvider, Provider<StoresMapper> storesMapperProvider) {
    return new DataModule_ProvideRescheduleTimeSelectRepositoryFactory(module, deliveryV2ApiProvider, timeSelectMapperProvider, orderStatusRepositoryProvider, kfcGlobalManagerInputProvider, serviceDataRepositoryProvider, databaseProvider, storesMapperProvider);
  }

  /**
   * Accepts already-resolved values, so a caller holding them can build the repository without any
   * providers.
   */
  public static TimeSelectRepository proxyProvideRescheduleTimeSelectRepository(DataModule instance,
      DeliveryV2Api deliveryV2Api, TimeSelectMapper timeSelectMapper,
      OrderStatusRepository orderStatusRepository, KFCGlobalManagerInput kfcGlobalManagerInput,
      ServiceDataRepository serviceDataRepository, Database database,
      StoresMapper storesMapper) {
    // Delegates to provideRescheduleTimeSelectRepository and throws a NullPointerException with
    // this message if it returns null.
    return Preconditions.checkNotNull(instance.provideRescheduleTimeSelectRepository(deliveryV2Api, timeSelectMapper, orderStatusRepository, kfcGlobalManagerInput, serviceDataRepository, database, storesMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
