/*
 * Supplies a CitiesRepository that the DataModule instance builds from the store API, the
 * database, a CitiesMapper and the ServiceDataRepository. get() hands the stored providers to
 * provideInstance, which resolves them in that order. proxyProvideCitiesRepository then passes the
 * resulting objects to the module's provideCitiesRepository and throws a NullPointerException if
 * it returns null. The factory caches nothing, so each get() calls the module method again.
 */
package com.cymero.di.module;

import com.cymero.network.api.StoreApi;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.map.data.mappers.CitiesMapper;
import com.cymero.modules.map.domain.repositories.CitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCitiesRepositoryFactory implements Factory<CitiesRepository> {
  private final DataModule module;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CitiesMapper> citiesMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * Only stores references, so a provider that is null or that throws is noticed only on the first
   * get().
   */
  public DataModule_ProvideCitiesRepositoryFactory(DataModule module,
      Provider<StoreApi> storeApiProvider, Provider<Database> databaseProvider,
      Provider<CitiesMapper> citiesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.module = module;
    this.storeApiProvider = storeApiProvider;
    this.databaseProvider = databaseProvider;
    this.citiesMapperProvider = citiesMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public CitiesRepository get() {
    return provideInstance(module, storeApiProvider, databaseProvider, citiesMapperProvider, serviceDataRepositoryProvider);
  }

  public static CitiesRepository provideInstance(DataModule module,
      Provider<StoreApi> storeApiProvider, Provider<Database> databaseProvider,
      Provider<CitiesMapper> citiesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // Four provider lookups happen per call. For example, if the database provider throws, the
    // mapper and service data providers are never called.
    return proxyProvideCitiesRepository(module, storeApiProvider.get(), databaseProvider.get(), citiesMapperProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static DataModule_ProvideCitiesRepositoryFactory create(DataModule module,
      Provider<StoreApi> storeApiProvider, Provider<Database> databaseProvider,
      Provider<CitiesMapper> citiesMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new DataModule_ProvideCitiesRepositoryFactory(module, storeApiProvider, databaseProvider, citiesMapperProvider, serviceDataRepositoryProvider);
  }

  public static CitiesRepository proxyProvideCitiesRepository(DataModule instance, StoreApi storeApi,
      Database database, CitiesMapper citiesMapper, ServiceDataRepository serviceDataRepository) {
    // The arguments reach the module method in the same order as here: store API, database,
    // mapper, then service data repository.
    return Preconditions.checkNotNull(instance.provideCitiesRepository(storeApi, database, citiesMapper, serviceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
