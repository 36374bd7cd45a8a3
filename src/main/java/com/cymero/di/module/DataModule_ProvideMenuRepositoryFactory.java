package com.cymero.di.module;

import com.cymero.data.api.MenuApi;
import com.cymero.data.mappers.coupon.CouponMapper;
import com.cymero.data.mappers.menu.MenuMapper;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput;
import com.cymero.modules.menu.data.filters.MenuFilter;
import com.cymero.modules.menu.data.memory_storage.MenuMemoryStorage;
import com.cymero.modules.menu.domain.repositories.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MenuRepository from eight dependencies through the DataModule, re-resolving them on
 * each get call without caching.
 */
public final class DataModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final DataModule module;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<MenuMapper> menuMapperProvider;

  private final Provider<MenuFilter> menuFilterProvider;

  private final Provider<CouponMapper> couponMapperProvider;

  private final Provider<MenuApi> menuApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider;

  private final Provider<MenuMemoryStorage> menuMemoryStorageProvider;

  /**
   * Keeps the providers unresolved. Their sequence must match provideMenuRepository, from service
   * data repository through to menu memory storage.
   */
  public DataModule_ProvideMenuRepositoryFactory(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<MenuMapper> menuMapperProvider, Provider<MenuFilter> menuFilterProvider,
      Provider<CouponMapper> couponMapperProvider, Provider<MenuApi> menuApiProvider,
      Provider<Database> databaseProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<MenuMemoryStorage> menuMemoryStorageProvider) {
    this.module = module;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.menuMapperProvider = menuMapperProvider;
    this.menuFilterProvider = menuFilterProvider;
    this.couponMapperProvider = couponMapperProvider;
    this.menuApiProvider = menuApiProvider;
    this.databaseProvider = databaseProvider;
    this.kfcGlobalManagerInputProvider = kfcGlobalManagerInputProvider;
    this.menuMemoryStorageProvider = menuMemoryStorageProvider;
  }

  @Override
  public MenuRepository get() {
    // Every call triggers a fresh round of lookups, so callers may receive distinct repositories
    // unless the providers or the wrapping binding are scoped.
    return provideInstance(module, serviceDataRepositoryProvider, menuMapperProvider, menuFilterProvider, couponMapperProvider, menuApiProvider, databaseProvider, kfcGlobalManagerInputProvider, menuMemoryStorageProvider);
  }

  public static MenuRepository provideInstance(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<MenuMapper> menuMapperProvider, Provider<MenuFilter> menuFilterProvider,
      Provider<CouponMapper> couponMapperProvider, Provider<MenuApi> menuApiProvider,
      Provider<Database> databaseProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<MenuMemoryStorage> menuMemoryStorageProvider) {
    // Resolves the providers in argument order before delegating. An exception from any provider
    // prevents the module call.
    return proxyProvideMenuRepository(module, serviceDataRepositoryProvider.get(), menuMapperProvider.get(), menuFilterProvider.get(), couponMapperProvider.get(), menuApiProvider.get(), databaseProvider.get(), kfcGlobalManagerInputProvider.get(), menuMemoryStorageProvider.get());
  }

  public static DataModule_ProvideMenuRepositoryFactory create(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<MenuMapper> menuMapperProvider, Provider<MenuFilter> menuFilterProvider,
      Provider<CouponMapper> couponMapperProvider, Provider<MenuApi> menuApiProvider,
      Provider<Database> databaseProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<MenuMemoryStorage> menuMemoryStorageProvider) {
    // Takes the same argument order as the constructor. Several of these providers have unrelated
    // types, so the compiler does catch misordering between them.
    return new DataModule_ProvideMenuRepositoryFactory(module, serviceDataRepositoryProvider, menuMapperProvider, menuFilterProvider, couponMapperProvider, menuApiProvider, databaseProvider, kfcGlobalManagerInputProvider, menuMemoryStorageProvider);
  }

  /**
   * Invokes the module method with concrete instances, which lets callers bypass the providers
   * entirely.
   */
  public static MenuRepository proxyProvideMenuRepository(DataModule instance,
      ServiceDataRepository serviceDataRepository, MenuMapper menuMapper, MenuFilter menuFilter,
      CouponMapper couponMapper, MenuApi menuApi, Database database,
      KFCGlobalManagerInput kfcGlobalManagerInput, MenuMemoryStorage menuMemoryStorage) {
    // A null menu repository is turned into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideMenuRepository(serviceDataRepository, menuMapper, menuFilter, couponMapper, menuApi, database, kfcGlobalManagerInput, menuMemoryStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
