/*
 * Builds MenuRepositoryImpl from ten providers. They cover the menu API, the Room database, an
 * in-memory menu store, menu mapping and filtering, config and service data, the default store,
 * the current order type and time formatting. The constructor stores providers only. get resolves
 * all ten and constructs a new repository on each call. Every dependency, including MenuFilter and
 * MenuMemoryStorage, comes in as a generic Provider, so the graph decides whether each one is
 * fresh or shared.
 */
package com.cymero.modules.menu.data.repositories;

import com.cymero.data.mappers.menu.MenuMapper;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor;
import com.cymero.modules.menu.data.filters.MenuFilter;
import com.cymero.modules.menu.data.memory_storage.MenuMemoryStorage;
import com.cymero.modules.menu.domain.interactors.CurrentOrderTypeInteractor;
import com.cymero.network.api.MenuApi;
import com.cymero.utils.TimeFormatUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<MenuMapper> menuMapperProvider;

  /**
   * Takes MenuFilter as a generic Provider rather than MenuFilter_Factory, so the filter can come
   * from that factory or from any other binding.
   */
  public final Provider<MenuFilter> menuFilterProvider;

  public final Provider<MenuApi> menuApiProvider;

  public final Provider<Database> databaseProvider;

  public final Provider<DefaultStoreInteractor> defaultStoreInteractorProvider;

  /**
   * If this provider builds a new MenuMemoryStorage on each get, as MenuMemoryStorage_Factory
   * does, each repository gets its own storage.
   */
  public final Provider<MenuMemoryStorage> menuMemoryStorageProvider;

  public final Provider<CurrentOrderTypeInteractor> currentOrderTypeInteractorProvider;

  public final Provider<TimeFormatUtil> timeFormatUtilProvider;

  public MenuRepositoryImpl_Factory(Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuMapper> menuMapperProvider, Provider<MenuFilter> menuFilterProvider,
      Provider<MenuApi> menuApiProvider, Provider<Database> databaseProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<MenuMemoryStorage> menuMemoryStorageProvider,
      Provider<CurrentOrderTypeInteractor> currentOrderTypeInteractorProvider,
      Provider<TimeFormatUtil> timeFormatUtilProvider) {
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

  @Override
  public MenuRepositoryImpl get() {
    // The arguments follow MenuRepositoryImpl's constructor order, from service data first to the
    // time formatter last. A provider that throws stops construction before the later providers
    // run.
    return new MenuRepositoryImpl(serviceDataRepositoryProvider.get(), configRepositoryProvider.get(), menuMapperProvider.get(), menuFilterProvider.get(), menuApiProvider.get(), databaseProvider.get(), defaultStoreInteractorProvider.get(), menuMemoryStorageProvider.get(), currentOrderTypeInteractorProvider.get(), timeFormatUtilProvider.get());
  }
}
