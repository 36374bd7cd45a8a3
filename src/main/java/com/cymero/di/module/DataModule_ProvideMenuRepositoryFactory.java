/*
 * Wires a MenuRepository into the Dagger graph. get forwards the module and providers to the
 * static provideInstance, which resolves every provider left to right. It passes the values to
 * proxyProvideMenuRepository, which calls DataModule.provideMenuRepository and turns a null result
 * into an exception. create builds the factory without resolving anything. The proxy can be called
 * directly when the values are already at hand.
 */
package com.cymero.di.module;

import com.cymero.data.mappers.menu.MenuMapper;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor;
import com.cymero.modules.menu.data.filters.MenuFilter;
import com.cymero.modules.menu.data.memory_storage.MenuMemoryStorage;
import com.cymero.modules.menu.domain.interactors.CurrentOrderTypeInteractor;
import com.cymero.modules.menu.domain.repositories.MenuRepository;
import com.cymero.network.api.MenuApi;
import com.cymero.utils.TimeFormatUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MenuRepository from ten dependencies through the DataModule, re-resolving them on
 * each get call without caching.
 */
public final class DataModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  /**
   * The module instance on which provideMenuRepository is called.
   */
  private final DataModule module;

  /**
   * The order of the fields, the constructor parameters and the module arguments is the same.
   * Swapping two providers of different types fails to compile, but the three lists must stay
   * aligned when a dependency is added.
   */
  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuMapper> menuMapperProvider;

  private final Provider<MenuFilter> menuFilterProvider;

  private final Provider<MenuApi> menuApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<DefaultStoreInteractor> defaultStoreInteractorProvider;

  private final Provider<MenuMemoryStorage> menuMemoryStorageProvider;

  private final Provider<CurrentOrderTypeInteractor> currentOrderTypeInteractorProvider;

  private final Provider<TimeFormatUtil> timeFormatUtilProvider;

  /**
   * Only stores references. None of the ten providers is called here, so building the factory has
   * no effect on the dependencies.
   */
  public DataModule_ProvideMenuRepositoryFactory(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuMapper> menuMapperProvider, Provider<MenuFilter> menuFilterProvider,
      Provider<MenuApi> menuApiProvider, Provider<Database> databaseProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<MenuMemoryStorage> menuMemoryStorageProvider,
      Provider<CurrentOrderTypeInteractor> currentOrderTypeInteractorProvider,
      Provider<TimeFormatUtil> timeFormatUtilProvider) {
    this.module = module;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuMapperProvider = menuMapperProvider;
    this.menuFilterProvider = menuFilterProvider;
    this.menuApiProvider = menuApiProvider;
    this.databaseProvider = databaseProvider;
    this.defaultStoreInteractorProvider = defaultStoreInteractorProvider;
    this.menuMemoryStorageProvider = menuMemoryStorageProvider;
    this.currentOrderTypeInteractorProvider = currentOrderTypeInteractorProvider;
    this.timeFormatUtilProvider = timeFormatUtilProvider;
  }

  /**
   * On each call the dependencies are resolved in this order: service data repository, config
   * repository, mapper, filter, API, database, default store interactor, memory storage, current
   * order type interactor, time format util.
   */
  @Override
  public MenuRepository get() {
    return provideInstance(module, serviceDataRepositoryProvider, configRepositoryProvider, menuMapperProvider, menuFilterProvider, menuApiProvider, databaseProvider, defaultStoreInteractorProvider, menuMemoryStorageProvider, currentOrderTypeInteractorProvider, timeFormatUtilProvider);
  }

  /**
   * If any provider's get throws, the remaining providers are not called and the module method is
   * never reached.
   */
  public static MenuRepository provideInstance(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuMapper> menuMapperProvider, Provider<MenuFilter> menuFilterProvider,
      Provider<MenuApi> menuApiProvider, Provider<Database> databaseProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<MenuMemoryStorage> menuMemoryStorageProvider,
      Provider<CurrentOrderTypeInteractor> currentOrderTypeInteractorProvider,
      Provider<TimeFormatUtil> timeFormatUtilProvider) {
    return proxyProvideMenuRepository(module, serviceDataRepositoryProvider.get(), configRepositoryProvider.get(), menuMapperProvider.get(), menuFilterProvider.get(), menuApiProvider.get(), databaseProvider.get(), defaultStoreInteractorProvider.get(), menuMemoryStorageProvider.get(), currentOrderTypeInteractorProvider.get(), timeFormatUtilProvider.get());
  }

  /**
   * Static form of the constructor; nothing is resolved until get.
   */
  public static DataModule_ProvideMenuRepositoryFactory create(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuMapper> menuMapperProvider, Provider<MenuFilter> menuFilterProvider,
      Provider<MenuApi> menuApiProvider, Provider<Database> databaseProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<MenuMemoryStorage> menuMemoryStorageProvider,
      Provider<CurrentOrderTypeInteractor> currentOrderTypeInteractorProvider,
      Provider<TimeFormatUtil> timeFormatUtilProvider) {
    return new DataModule_ProvideMenuRepositoryFactory(module, serviceDataRepositoryProvider, configRepositoryProvider, menuMapperProvider, menuFilterProvider, menuApiProvider, databaseProvider, defaultStoreInteractorProvider, menuMemoryStorageProvider, currentOrderTypeInteractorProvider, timeFormatUtilProvider);
  }

  /**
   * Callers that already hold all ten values can use this to skip the providers. The result is the
   * module's return value after the null check.
   */
  public static MenuRepository proxyProvideMenuRepository(DataModule instance,
      ServiceDataRepository serviceDataRepository, ConfigRepository configRepository,
      MenuMapper menuMapper, MenuFilter menuFilter, MenuApi menuApi, Database database,
      DefaultStoreInteractor defaultStoreInteractor, MenuMemoryStorage menuMemoryStorage,
      CurrentOrderTypeInteractor currentOrderTypeInteractor, TimeFormatUtil timeFormatUtil) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null; otherwise it returns the same reference.
    return Preconditions.checkNotNull(instance.provideMenuRepository(serviceDataRepository, configRepository, menuMapper, menuFilter, menuApi, database, defaultStoreInteractor, menuMemoryStorage, currentOrderTypeInteractor, timeFormatUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
