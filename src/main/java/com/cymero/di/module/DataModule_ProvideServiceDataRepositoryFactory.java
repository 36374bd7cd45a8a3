/*
 * Supplies the ServiceDataRepository binding, which the payment, payment method, product,
 * promocode and reschedule time-select factories in this package all take as a provider. get()
 * forwards five stored providers to provideInstance, which resolves them and passes the values
 * through proxyProvideServiceDataRepository to DataModule.provideServiceDataRepository. Because
 * this class caches nothing, a component that needs one shared repository has to scope this
 * binding or wrap the factory.
 */
package com.cymero.di.module;

import com.cymero.data.memory_storage.MemoryStorage;
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;
import com.cymero.domain.firebase.PushTokenManager;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceDataRepository, which several other factories here depend on; every
 * get() resolves shared prefs, push token manager, memory storage, device UUID provider and auth
 * token manager before calling the module.
 */
public final class DataModule_ProvideServiceDataRepositoryFactory implements Factory<ServiceDataRepository> {
  /**
   * The module whose provideServiceDataRepository builds the repository, called through the static
   * proxy.
   */
  private final DataModule module;

  private final Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  /**
   * The doubled Provider in the name comes from the injected type already being named
   * GalvenorDeviceUUIDProvider; this field is a Provider of that type.
   */
  private final Provider<GalvenorDeviceUUIDProvider> galvenorDeviceUUIDProviderProvider;

  private final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  /**
   * Stores the providers only; creating this factory during component setup touches neither shared
   * prefs nor the token managers.
   */
  public DataModule_ProvideServiceDataRepositoryFactory(DataModule module,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<GalvenorDeviceUUIDProvider> galvenorDeviceUUIDProviderProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    this.module = module;
    this.serviceDataSharedPrefsProvider = serviceDataSharedPrefsProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.galvenorDeviceUUIDProviderProvider = galvenorDeviceUUIDProviderProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
  }

  @Override
  public ServiceDataRepository get() {
    // Starts a new resolution chain on each call; with an unscoped binding, two dependents that
    // each call get() receive two separate repositories.
    return provideInstance(module, serviceDataSharedPrefsProvider, pushTokenManagerProvider, memoryStorageProvider, galvenorDeviceUUIDProviderProvider, authTokenRouterManagerProvider);
  }

  public static ServiceDataRepository provideInstance(DataModule module,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<GalvenorDeviceUUIDProvider> galvenorDeviceUUIDProviderProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    // All five dependencies are obtained before the module method is called, so an exception from
    // the token managers or storage providers prevents creation entirely.
    return proxyProvideServiceDataRepository(module, serviceDataSharedPrefsProvider.get(), pushTokenManagerProvider.get(), memoryStorageProvider.get(), galvenorDeviceUUIDProviderProvider.get(), authTokenRouterManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor; it resolves nothing and checks no argument for null.
   */
  public static DataModule_ProvideServiceDataRepositoryFactory create(DataModule module,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<GalvenorDeviceUUIDProvider> galvenorDeviceUUIDProviderProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    return new DataModule_ProvideServiceDataRepositoryFactory(module, serviceDataSharedPrefsProvider, pushTokenManagerProvider, memoryStorageProvider, galvenorDeviceUUIDProviderProvider, authTokenRouterManagerProvider);
  }

  /**
   * Usable with values obtained elsewhere, for example in a test, since it takes no providers.
   */
  public static ServiceDataRepository proxyProvideServiceDataRepository(DataModule instance,
      ServiceDataSharedPrefs serviceDataSharedPrefs,
      PushTokenManager pushTokenManager, MemoryStorage memoryStorage,
      GalvenorDeviceUUIDProvider galvenorDeviceUUIDProvider,
      AuthTokenRouterManager authTokenRouterManager) {
    // Returns the module's result as it is when it is non-null; a null becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideServiceDataRepository(serviceDataSharedPrefs, pushTokenManager, memoryStorage, galvenorDeviceUUIDProvider, authTokenRouterManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
