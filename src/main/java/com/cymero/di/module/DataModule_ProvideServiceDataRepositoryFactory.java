package com.cymero.di.module;

import com.cymero.data.memory_storage.MemoryStorage;
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.modules.authorization.domain.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceDataRepository, which several other factories here depend on; every
 * get() resolves shared prefs, user actions, token manager and memory storage before calling the
 * module.
 */
public final class DataModule_ProvideServiceDataRepositoryFactory implements Factory<ServiceDataRepository> {
  private final DataModule module;

  private final Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider;

  private final Provider<UserActionRepository> userActionsRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Only stores the providers; nothing is read from shared prefs or memory until get() runs.
   */
  public DataModule_ProvideServiceDataRepositoryFactory(DataModule module,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<UserActionRepository> userActionsRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<MemoryStorage> memoryStorageProvider) {
    this.module = module;
    this.serviceDataSharedPrefsProvider = serviceDataSharedPrefsProvider;
    this.userActionsRepositoryProvider = userActionsRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  @Override
  public ServiceDataRepository get() {
    return provideInstance(module, serviceDataSharedPrefsProvider, userActionsRepositoryProvider, tokenManagerProvider, memoryStorageProvider);
  }

  public static ServiceDataRepository provideInstance(DataModule module,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<UserActionRepository> userActionsRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<MemoryStorage> memoryStorageProvider) {
    // All four dependencies are obtained before the module method is called, so an exception from
    // the token manager or storage providers prevents creation entirely.
    return proxyProvideServiceDataRepository(module, serviceDataSharedPrefsProvider.get(), userActionsRepositoryProvider.get(), tokenManagerProvider.get(), memoryStorageProvider.get());
  }

  public static DataModule_ProvideServiceDataRepositoryFactory create(DataModule module,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<UserActionRepository> userActionsRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<MemoryStorage> memoryStorageProvider) {
    return new DataModule_ProvideServiceDataRepositoryFactory(module, serviceDataSharedPrefsProvider, userActionsRepositoryProvider, tokenManagerProvider, memoryStorageProvider);
  }

  /**
   * The parameter is named userActionsRepository while its type is UserActionRepository; both
   * refer to the same binding.
   */
  public static ServiceDataRepository proxyProvideServiceDataRepository(DataModule instance,
      ServiceDataSharedPrefs serviceDataSharedPrefs,
      UserActionRepository userActionsRepository, TokenManager tokenManager,
      MemoryStorage memoryStorage) {
    // Non-null is enforced here: a null from provideServiceDataRepository throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideServiceDataRepository(serviceDataSharedPrefs, userActionsRepository, tokenManager, memoryStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
