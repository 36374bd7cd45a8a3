/*
 * Supplies a KFCBottomTabBarCartModule to Dagger, built by ReactModule.provideKFCGlobalModule from
 * five dependencies: the service data repository, the user repository, SecureTokenStorage,
 * ServiceDataSharedPrefs and the KfcRouter. get() hands the stored providers to provideInstance,
 * which resolves each one and passes the objects to proxyProvideKFCGlobalModule for the module
 * call and the null check. The bound type is KFCBottomTabBarCartModule, while the factory and the
 * module method carry the GlobalModule name. No result is cached, so every get() repeats the
 * resolution.
 */
package com.cymero.di.module;

import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_bridge.KFCBottomTabBarCartModule;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCGlobalModuleFactory implements Factory<KFCBottomTabBarCartModule> {
  private final ReactModule module;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SecureTokenStorage> secureTokenStorageProvider;

  private final Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider;

  /**
   * This router provider is the last dependency resolved, and the router is the last argument to
   * the module method.
   */
  private final Provider<KfcRouter> routerProvider;

  /**
   * Only assigns the six fields; nothing is resolved until get().
   */
  public ReactModule_ProvideKFCGlobalModuleFactory(ReactModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureTokenStorage> secureTokenStorageProvider,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<KfcRouter> routerProvider) {
    this.module = module;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.secureTokenStorageProvider = secureTokenStorageProvider;
    this.serviceDataSharedPrefsProvider = serviceDataSharedPrefsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public KFCBottomTabBarCartModule get() {
    return provideInstance(module, serviceDataRepositoryProvider, userRepositoryProvider, secureTokenStorageProvider, serviceDataSharedPrefsProvider, routerProvider);
  }

  public static KFCBottomTabBarCartModule provideInstance(ReactModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureTokenStorage> secureTokenStorageProvider,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<KfcRouter> routerProvider) {
    // Evaluated left to right: the service data repository, the user repository, the token
    // storage, the shared prefs and then the router; an exception from any provider skips the
    // remaining ones and the module call.
    return proxyProvideKFCGlobalModule(module, serviceDataRepositoryProvider.get(), userRepositoryProvider.get(), secureTokenStorageProvider.get(), serviceDataSharedPrefsProvider.get(), routerProvider.get());
  }

  public static ReactModule_ProvideKFCGlobalModuleFactory create(ReactModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureTokenStorage> secureTokenStorageProvider,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<KfcRouter> routerProvider) {
    // Same as the constructor, with the arguments in the same order; each call returns a new
    // factory.
    return new ReactModule_ProvideKFCGlobalModuleFactory(module, serviceDataRepositoryProvider, userRepositoryProvider, secureTokenStorageProvider, serviceDataSharedPrefsProvider, routerProvider);
  }

  public static KFCBottomTabBarCartModule proxyProvideKFCGlobalModule(ReactModule instance,
      ServiceDataRepository serviceDataRepository, UserRepository userRepository,
      SecureTokenStorage secureTokenStorage, ServiceDataSharedPrefs serviceDataSharedPrefs,
      KfcRouter router) {
    // The result of provideKFCGlobalModule is checked for null, which throws NullPointerException
    // with the given message; any other result is returned as the KFCBottomTabBarCartModule.
    return Preconditions.checkNotNull(instance.provideKFCGlobalModule(serviceDataRepository, userRepository, secureTokenStorage, serviceDataSharedPrefs, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
